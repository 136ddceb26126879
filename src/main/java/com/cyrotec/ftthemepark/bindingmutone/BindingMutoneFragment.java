/*
 * Collects three text fields, encrypts the last one (the password) and asks the presenter to bind
 * the Mutone account. observeInputs keeps the next button enabled only while all three fields are
 * non-empty. onClick encrypts and calls bindMutone. The presenter answers through the view
 * methods: progress callbacks, onLoadFail with a tips dialog, or onBindSuccess, which returns the
 * token to the caller and closes the screen.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.bindingmutone.dialog.BindingTipsDialog;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutoneContract;
import com.cyrotec.ftthemepark.bindingmutone.mvp.MutoneAuthTokenBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func3;

public class BindingMutoneFragment extends BaseHttpFragment implements View.OnClickListener,BindingMutoneContract.BindingMutoneView {
    public static final String TAG = BindingMutoneFragment.class.getSimpleName();
    /**
     * Extra key under which onBindSuccess returns the token in the result intent.
     */
    public static final String TOKEN_KEY = "mutone_token";
    @BindView(R.id.mutone_close)
    ImageView mutone_close;
    @BindView(R.id.inc_No_Et)
    EditText inc_No_Et;
    @BindView(R.id.mutoneJob_No_Et)
    EditText mutoneJob_No_Et;
    @BindView(R.id.mutoneJob_psw_Et)
    EditText mutoneJob_psw_Et;
    @BindView(R.id.binding_next)
    Button binding_next;

    private ArrayList<CustomerInfoBean.ThirdBindEntity> thirdBindInfo;
    /**
     * Set through setPresenter and cleared in onDetachView; onClick relies on it being set.
     */
    private BindingMutoneContract.BindingMutonePresenter presenter;

    public static BindingMutoneFragment newInstance() {
        return new BindingMutoneFragment();
    }


    @Override
    public void showFetchingCodeProgress() {
        show("正在获取秒通授权码...");
    }

    @Override
    public void onFetchCodeComplete() {
        dismiss();
        binding_next.setEnabled(true);
    }

    @Override
    public void setPresenter(@NonNull BindingMutoneContract.BindingMutonePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showBindingProgress() {
        show("正在绑定...");
        // Disabling the button blocks a second submit while a request is in flight.
        // dismissProgress leaves it disabled, while onFetchCodeComplete and onLoadFail enable it again.
        binding_next.setEnabled(false);
    }

    @Override
    public void dismissProgress() {
        dismiss();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * combineLatest emits only after each field has produced a value, and textChanges emits the
     * current text on subscribe, so the button state is set right away. Example: with the first
     * field preset to "000001" and the others empty, the result is false.
     */
    private void observeInputs() {
        Observable.combineLatest(RxTextView.textChanges(inc_No_Et), RxTextView.textChanges(mutoneJob_No_Et),
                RxTextView.textChanges(mutoneJob_psw_Et),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {

                    @Override
                    public Boolean call(CharSequence username, CharSequence phone, CharSequence pw) {
                        boolean inc = TextUtils.isEmpty(username.toString());
                        boolean notNull_jobno = !TextUtils.isEmpty(phone.toString());
                        boolean notNull_pw = !TextUtils.isEmpty(pw.toString());
                        // inc is true when the first field is empty, so !inc requires it to be
                        // filled.
                        return !inc && notNull_jobno && notNull_pw ;
                    }
                }).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean haveUserName) {
                binding_next.setEnabled(haveUserName);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mutone_close:
                getActivity().finish();
                break;
            case R.id.binding_next:
                hideKeyboard();
                // Spaces are stripped from the two number fields but not from the password.
                String incNo_Str = inc_No_Et.getText().toString().replace(" ","");
                String jobNo_Str = mutoneJob_No_Et.getText().toString().replace(" ","");
                String jobPsw_Str = mutoneJob_psw_Et.getText().toString();
                String rsaLoginToken = "" + mApplication.getCacheData("login_token", "");
                try {
                    // With a cached login token, characters 56 to 71 (16 characters) of it are the
                    // key for encryptWithKey; without one, CryptoUtils.encrypt is used. A token
                    // shorter than 72 characters makes substring throw; the catch turns that into
                    // the encryption-failure snackbar, and no request is sent.
                    if (!"".equals(rsaLoginToken + "")) {
                        String loginToken = rsaLoginToken.substring(48 + 8, 64 + 8);
                        jobPsw_Str = CryptoUtils.encryptWithKey(jobPsw_Str, loginToken);
                    } else {
                        jobPsw_Str = CryptoUtils.encrypt(jobPsw_Str);
                    }
                    // Argument order is first field, encrypted password, then the second field.
                    presenter.bindMutone(incNo_Str,jobPsw_Str,jobNo_Str);

                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackbarTip("加密失败");
                }

                break;
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Every error code takes the default branch: a BindingTipsDialog shows the message, then
        // the error is also passed to mDataErrDelegate.
        switch (errorBean.getErrCode()){
            default:
                BindingTipsDialog bindingTipsDialog = BindingTipsDialog.newInstance(errorBean.getErrMessage());
                bindingTipsDialog.show(mChildFragmentManager,BindingTipsDialog.TAG);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
        binding_next.setEnabled(true);
    }

    @Override
    public void onLogicPresenter() {
        thirdBindInfo = (ArrayList) mApplication.getCacheTListData("third_bind_info", CustomerInfoBean.ThirdBindEntity.class);
        // The first field starts filled with "000001", so only the other two need typing to enable
        // the button.
        inc_No_Et.setText("000001");
        mutone_close.setOnClickListener(this);
        binding_next.setOnClickListener(this);
        observeInputs();
    }

    @Override
    public void onBindSuccess(MutoneAuthTokenBean responseBody) {
        String token =  responseBody.getMutoneToken();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(TOKEN_KEY, token);
        intent.putExtras(bundle);
        //设置返回码和返回信息
        getActivity().setResult(2, intent);
        getActivity().finish();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mutone_binding;
    }
}
