/*
 * Runs the three steps through INavChangePhone callbacks. initFragment injects the presenters and
 * shows the verify-original fragment. onOriginalVerified copies the first code into the presenter
 * used in the last step, then shows entry of the new number. onNewPhoneVerified shows the final
 * verification. Each later step replaces the container's fragment and goes on the back stack, so
 * back returns to the previous step.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.di.ChangePhoneModule;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodePresenter;

import javax.inject.Inject;

/**
 * 更换手机号: verifies the current number, takes the new one and verifies it, one fragment per
 * step in one container.
 */
public class ChangePhoneActivity extends BaseNoToolBarActivity implements DataErrDelegate, INavChangePhone {

    /**
     * All three presenters are injected in initFragment, and each is attached to one step's
     * fragment.
     */
    @Inject
    ChangePhonePresenter changePhonePresenter;
    @Inject
    NewPhonePresenter originalPhonePresenter;
    @Inject
    SendCodePresenter enterPhonePresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Injection has to come first, because the presenters used below are null until it runs.
        getApiServiceComponent().changePhoneComponent(new ChangePhoneModule()).inject(this);

        VerifyOrignalPhoneFragment fragment = VerifyOrignalPhoneFragment.newInstance();
        originalPhonePresenter.attachView(fragment);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, VerifyOrignalPhoneFragment.TAG);
    }

    private void showStep(Fragment fragment, String tag) {
        // The same tag names the fragment and its back-stack entry. commitAllowingStateLoss also
        // commits after state is saved, but such a step may be lost if the activity is restored.
        mFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onOriginalVerified() {
        // This has to happen before the last step is shown, so the presenter attached there
        // already holds the first code.
        changePhonePresenter.setOldValidateCode(originalPhonePresenter.getNewValidateCode());
        EnterNewPhoneFragment fragment = EnterNewPhoneFragment.newInstance();
        enterPhonePresenter.attachView(fragment);
        showStep(fragment, EnterNewPhoneFragment.TAG);
    }

    @Override
    public void onNewPhoneVerified(String newPhone, String code) {
        // newInstance takes the code first and the number second, the reverse of this callback's
        // parameters.
        VerifyNewPhoneFragment fragment = VerifyNewPhoneFragment.newInstance(code, newPhone);
        changePhonePresenter.attachView(fragment);
        showStep(fragment, VerifyNewPhoneFragment.TAG);
    }

    @Override
    public void onBack() {
        // Default back handling pops the previous step when the back stack has one and otherwise
        // leaves the screen.
        onBackPressed();
    }

    @Override
    public void onChangeFinished() {
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Only the message is shown, in a snackbar.
        showSnackBarTip(msg);
    }
}
