/*
 * Hosts either the name-change or the ID-change fragment, chosen by the type extra passed to
 * start. It also relays their submissions to the injected ChangeMessagePresenter. The presenter
 * reports back through showProgress and hideProgress, which switch the active fragment's button.
 * On success it calls onIdCardNoUpdated or onTrueNameUpdated, which post an UpdateMessageBusBean
 * on EventBus, update the cached personal fields and close the screen. Errors are shown as
 * snackbars.
 */
package com.cyrotec.ftthemepark.idcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.idcheck.di.IdCheckModule;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessageContract;
import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenter;
import com.cyrotec.ftthemepark.idcheck.mvp.UpdateMessageBusBean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 修改真实姓名和证件信息
 */

public class ChangeMessageActivity extends BaseToolBarActivity implements
        DataErrDelegate, ChangeMessageContract.View {

    /**
     * Any type value other than TYPE_NAME or TYPE_ID adds no fragment and sets no title.
     */
    public static final int TYPE_NAME = 1;
    public static final int TYPE_ID = 2;

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_INPUT_CONTENT = "inputContent";
    public static final String EXTRA_COUNT = "count";

    @Inject
    ChangeMessagePresenter presenter;

    /**
     * Only the fragment matching type is created, so the progress methods switch on it to avoid
     * touching the null one.
     */
    private int type;

    private int count;

    private String inputContent;

    private ChangeNameFragment nameFragment;
    private ChangeIdFragment idFragment;

    /**
     * number is the prefilled content for either screen, a name or an ID number, depending on
     * type.
     */
    public static void start(Context context, int type, String number, int count){
        Intent intent = new Intent(context,ChangeMessageActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt(EXTRA_COUNT,count);
        bundle.putInt(EXTRA_TYPE,type);
        bundle.putString(EXTRA_INPUT_CONTENT,number);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public void submitNameChange(String newName){
        presenter.updateTrueName(newName);
    }

    public void submitIdChange(String newIdNum, int newIdCardType){
        // Called from ChangeIdFragment after its validation passes.
        presenter.updateIdCardNo(mApplication,newIdNum, newIdCardType);
    }

    /**
     * Left empty because the presenter comes from the injection in initFragment.
     */
    @Override
    public void setPresenter(@NonNull ChangeMessageContract.Presenter presenter) {

    }

    @Override
    public void showProgress() {
        switch (type){
            case TYPE_NAME:
                nameFragment.showSubmittingState();
                break;

            case TYPE_ID:
                idFragment.showSubmittingState();
                break;
        }
    }

    @Override
    public void hideProgress() {
        switch (type){
            case TYPE_NAME:
                nameFragment.showReadyState();
                break;

            case TYPE_ID:
                idFragment.showReadyState();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Without extras, type stays 0 and no fragment is shown.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            count  = bundle.getInt(EXTRA_COUNT,0);
            type = bundle.getInt(EXTRA_TYPE,0);
            inputContent = bundle.getString(EXTRA_INPUT_CONTENT,"");
        }

        switch (type){
            case TYPE_NAME:
                setTitleCenter("修改姓名");

                nameFragment = ChangeNameFragment.newInstance(inputContent,count);

                ActivityUtils.addFragmentToActivity(
                        mFragmentManager,
                        nameFragment,
                        R.id.container,
                        ChangeNameFragment.TAG);
                break;

            case TYPE_ID:
                setTitleCenter("修改证件信息");

                idFragment = ChangeIdFragment.newInstance(inputContent,count);

                ActivityUtils.addFragmentToActivity(
                        mFragmentManager,
                        idFragment,
                        R.id.container,
                        ChangeIdFragment.TAG);
                break;
        }

        // Injection runs after the fragment is added; presenter stays null until this line.
        getApiServiceComponent()
                .idCheckComponent(new IdCheckModule(this))
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is unbound before its reference is dropped.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onError(int statuCode, String message) {
        showSnackBarTip(message);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackBarTip(errorBean.getErrMessage());
    }

    @Override
    public void onIdCardNoUpdated(String updatedIdNum, int newCardType) {

        showSnackBarTip(getString(R.string.change_info_ok));

        // The cached name is added so the event describes the whole identity, not just the changed
        // part.
        String personName = "" + mApplication.getCacheData("personName", "");
        UpdateMessageBusBean updateBean = new UpdateMessageBusBean(personName,newCardType,updatedIdNum);
        // The event is posted before the cache is updated, so at that moment only the event
        // carries the new number and type.
        EventBus.getDefault().post(updateBean);

        mApplication.saveCacheData("personId",updatedIdNum);
        mApplication.saveCacheData("idCardType",newCardType);

        finish();
    }

    @Override
    public void onTrueNameUpdated(String updatedName) {
        showSnackBarTip(getString(R.string.change_info_ok));

        String personId = (String) mApplication.getCacheData("personId", "");
        // The card type defaults to 1 here when nothing is cached, unlike the default of 0 used in
        // ChangeIdFragment.
        int cardType = (int) mApplication.getCacheData("idCardType",1);
        UpdateMessageBusBean updateBean = new UpdateMessageBusBean(updatedName,cardType,personId);
        EventBus.getDefault().post(updateBean);

        mApplication.saveCacheData("personName",updatedName);

        finish();
    }

}
