/*
 * Hosts the account cancellation flow as a back stack of fragments in one container. An injected
 * presenter is attached to each fragment as it is created. The fragments then call the
 * INavDestroyAccount methods to show the next page: notice, condition check, verify code,
 * confirmation and the finished page. Back navigation pops one fragment, and the activity closes
 * once only one entry remained.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.di.DestroyAccountModule;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyVerifyPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyAgreementPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;

import java.util.List;

import javax.inject.Inject;

/**
 * @file DestroyAccountActivity.java
 * @details 注销
 */
public class DestroyAccountActivity extends BaseToolBarActivity implements DataErrDelegate , INavDestroyAccount {

    private static final String TAG = "DestroyAccountActivity";

    /************************************************************
     **                          object
     ************************************************************/
    @Inject
    DestroyVerifyPresenter verifyCodePresenter;
    @Inject
    DestroyReasonPresenter confirmPresenter;
    @Inject
    DestroyAgreementPresenter noticePresenter;
    @Inject
    DestroyConditionPresenter conditionPresenter;

    /************************************************************
     **                          static
     ************************************************************/
    private static void addFragment(FragmentManager fm, Fragment fragment, int containerViewId, String tag, boolean needAnimation){
        // A fragment already added under the same tag blocks the add, so repeated navigation calls
        // don't stack duplicate pages.
        Fragment fragmentByTag = fm.findFragmentByTag(tag);
        if (null == fragmentByTag || !fragmentByTag.isAdded()){
            FragmentTransaction ft = fm.beginTransaction();

            if (needAnimation){
                ft.setCustomAnimations(R.anim.anim_right_in,R.anim.anim_left_out);
            }

            // The tag also serves as the back stack entry name, which lets popBackStack find the
            // entry by tag later. commitAllowingStateLoss avoids an exception after state is
            // saved, at the risk of that transaction being lost on restore.
            ft.add(containerViewId,fragment,tag).addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    public static void start(Context context){
        Intent intent = new Intent(context,DestroyAccountActivity.class);
        context.startActivity(intent);
    }


    /************************************************************
     **                        override
     ************************************************************/
    /**
     * <p>
     * 初始化view, data
     *
     * @param savedInstanceState
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("注销账号");
        toolbar.setNavigationOnClickListener(v -> finishFlow());

        // Injection must happen before navigateBack, which uses noticePresenter.
        getApiServiceComponent().destroyAccountComponent(new DestroyAccountModule()).inject(this);

        // Shows the notice fragment as the first page of the flow.
        navigateBack();
    }

    @Override
    public void onBackPressed() {
        finishFlow();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errorType, String errorMessage) {

    }

    @Override
    public void finishFlow() {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack is asynchronous, so the count read next is still the value from before the
        // pop. A count of 1 therefore means the last page is being removed, and the activity
        // finishes.
        fm.popBackStack();
        if (fm.getBackStackEntryCount() == 1){
            this.finish();
        }
    }

    @Override
    public void navigateBack() {
        DestroyNoticeFragment fragment = DestroyNoticeFragment.newInstance();
        noticePresenter.attachView(fragment);
        addFragment(getSupportFragmentManager(),fragment,R.id.container,"DestroyNoticeFragment",false);
    }

    @Override
    public void navigateToHome() {
        DestroyOverFragment fragment = DestroyOverFragment.newInstance();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After cancellation the toolbar's back arrow opens MainActivity instead of popping
        // fragments.
        toolbar.setNavigationOnClickListener(v -> {
            startActivity(new Intent(this,MainActivity.class));
        });
        // Popping inclusively from the notice entry clears every earlier page of the flow, so the
        // finished page sits alone on the stack.
        supportFragmentManager.popBackStack("DestroyNoticeFragment",FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addFragment(supportFragmentManager,fragment,R.id.container,"DestroyOverFragment",true);
    }

    @Override
    public void navigateToCodeInput(String verifyCode) {

        ConfirmDestroyFragment fragment = ConfirmDestroyFragment.newInstance(verifyCode);
        confirmPresenter.attachView(fragment);

        // The same TAG is used later by name to pop back to this page.
        addFragment(getSupportFragmentManager(),fragment,R.id.container,ConfirmDestroyFragment.TAG,true);
    }

    @Override
    public void navigateToConditionCheck() {

        DestroyConditionFragment fragment = DestroyConditionFragment.newInstance();

        conditionPresenter.attachView(fragment);

        addFragment(getSupportFragmentManager(),fragment,R.id.container,DestroyConditionFragment.TAG,true);

    }

    @Override
    public void navigateToPhoneInput(String fragmentTag) {
        // Pops the named entry and everything above it, returning to the page below it.
        getSupportFragmentManager().popBackStack(fragmentTag,FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void navigateToDestroyAccount(boolean isConfirmedByUser,DestroyConditionBean conditionBean) {

        VerifyCodeFragment fragment = VerifyCodeFragment.newInstance();

        verifyCodePresenter.attachView(fragment);

        // When the move was not confirmed by the user, any DestroyNoticeFragment receives the
        // conditions. The condition page and everything above it are then popped, so back no
        // longer returns to it.
        if (!isConfirmedByUser){
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            for (Fragment f:fragments) {
                if (f instanceof DestroyNoticeFragment){
                    ((DestroyNoticeFragment) f).onConditionLoaded(conditionBean);
                }
            }
            supportFragmentManager.popBackStack(DestroyConditionFragment.TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        addFragment(getSupportFragmentManager(),fragment,R.id.container,"VerifyCodeFragment",true);
    }
}
