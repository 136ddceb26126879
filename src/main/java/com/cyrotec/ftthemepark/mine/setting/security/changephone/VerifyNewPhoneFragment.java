/*
 * Second step of a phone-number change. It takes the new number and a code from its arguments,
 * shows a 60-second resend countdown and lets the user type the verification code sent to the new
 * number. The verify button passes the stored code, the number and the typed code to the
 * presenter. If the presenter answers through onNewPhoneRequired, a confirmation dialog appears,
 * and confirming calls changePhone instead. onPhoneChanged ends the flow by starting a background
 * service action and telling the host activity, obtained in onAttach as INavChangePhone, that the
 * change is finished.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhoneContract;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.android.schedulers.AndroidSchedulers;

public class VerifyNewPhoneFragment extends BaseHttpFragment implements ChangePhoneContract.View{

    public static final String TAG = "VerifyNewPhoneFragment";

    @BindView(R.id.bt_verify)
    Button btVerify;
    @BindView(R.id.verify_back)
    ImageView ivBack;
    @BindView(R.id.verify_count_text)
    TextView tvVerifyCountDown;
    @BindView(R.id.phone_text)
    TextView tvPhoneNumber;
    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_prompt_codeto)
    TextView tvCodeTo;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    ChangePhoneContract.Presenter presenter;

    /**
     * Created by startCountDown, then cancelled and cleared in onDetachView so its ticks stop
     * touching the views of a detached fragment.
     */
    private CountDownTimer countDownTimer;

    private String phone;

    public static final String KEY_NEW_PHONE = "new_phone";
    public static final String KEY_CODE = "code";
    private String verifyCode;

    private boolean verified;
    /**
     * Set once the presenter reports that the new number needs confirmation. While true, the
     * verify button reopens the confirmation dialog instead of verifying again, and a resend
     * clears it.
     */
    private boolean hasHistoryOrder;
    INavChangePhone navigator;


    /**
     * Both values travel in the arguments Bundle, so they survive the fragment being recreated;
     * onLogicPresenter reads them back under the same keys.
     */
    public static VerifyNewPhoneFragment newInstance(String code, String newPhone){
        VerifyNewPhoneFragment fragment = new VerifyNewPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CODE, code);
        bundle.putString(KEY_NEW_PHONE, newPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_verify_originalphone;
    }

    @Override
    public void onDetachView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Uses the activity window's decor view token, so the keyboard closes whichever view holds
     * focus; getActivity must not be null here.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity
                .getWindow().getDecorView().getWindowToken(), 0);
    }

    private void observeCodeInput() {
        RxTextView.textChanges(verifyCodeView.getEditText())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((text) -> {
                    String codeStr = text.toString();
                    // The button is enabled only for exactly CODE_LENGTH characters that are not
                    // all blank. For example, CODE_LENGTH spaces has the right length but trims to
                    // empty, so the button stays disabled. Reaching full length also hides the
                    // keyboard.
                    if (!TextUtils.isEmpty(codeStr.trim()) &&
                            codeStr.length() == VerifyCodeView.CODE_LENGTH) {
                        RxView.enabled(btVerify).call(true);
                        hideKeyboard();
                    } else {
                        RxView.enabled(btVerify).call(false);
                    }
                });
    }

    @Override
    public void setPresenter(@NonNull ChangePhoneContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    protected void startCountDown() {
        tvVerifyCountDown.setEnabled(false);
        //重新倒计时
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the fragment is detached, and getString needs an attached
                // fragment, so such ticks are dropped.
                if (getContext() == null){
                    return;
                }
                tvVerifyCountDown.setText(getString(R.string.register_count_time,
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (getContext() == null){
                    return;
                }
                tvVerifyCountDown.setText("重新发送");
                tvVerifyCountDown.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onChangeFailed() {

    }

    @Override
    public void onOriginalVerified(String msg) {

    }

    @Override
    public void onCodeSent(String code, String phone) {
        // A successful resend restarts the countdown, which disables the resend label again.
        startCountDown();
    }

    @Override
    public void onVerifyFailed(ErrorBean errorBean) {
        showToast("验证码错误");
    }

    @Override
    public void onNewPhoneRequired(String code, String phone) {
        // Setting this first means a later tap on the verify button shows this same dialog rather
        // than verifying again.
        hasHistoryOrder = true;
        // Only the confirm button calls changePhone with the code and number passed in; cancelling
        // changes nothing.
        new HintDialogFragment.Builder(getContext())
                .setTitle( "提示" )
                .setMessage("新号码已有历史订单或可用权益，更换后新号码所有权益和记录将被清空，请谨慎操作，详询4000000000")
                .setCancelButton("我再想想", null)
                .setConfirmButton("继续绑定", (dialog, which) -> presenter.changePhone(code, phone))
                .build()
                .show(getFragmentManager());
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLogicPresenter() {
        Bundle bundle = getArguments();
        phone = bundle.getString(KEY_NEW_PHONE);
        verifyCode = bundle.getString(KEY_CODE);
        tvPhoneNumber.setText(phone);
        // The countdown starts at once without a send request, because this screen treats the code
        // to the new number as already sent when it opens.
        startCountDown();
        observeCodeInput();
        tvPrompt.setVisibility(View.GONE);
        btVerify.setText("立即更换");
        tvCodeTo.setText("验证码已发送至新号码");
        btVerify.setOnClickListener((v) -> {
            if (hasHistoryOrder){
                onNewPhoneRequired(verifyCode, phone);
            } else {
                // Sends the stored code, the new number and the typed code with surrounding spaces
                // trimmed.
                presenter.verifyOriginalPhone(verifyCode, phone, verifyCodeView.getEditContent().trim());
            }
        });

        tvVerifyCountDown.setOnClickListener((view) -> {
            // Clearing the flag means a fresh code has to be verified before the confirmation
            // dialog can return.
            hasHistoryOrder = false;
            presenter.sendCode(verifyCode, phone);
        });
        ivBack.setOnClickListener((v) -> navigator.onBack());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast if the host does not implement INavChangePhone, so navigator is set before
        // the back and finish handlers use it.
        if (context instanceof INavChangePhone){
            navigator = (INavChangePhone) context;
        } else {
            throw new IllegalArgumentException("context is not INavChangePhone");
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void onPhoneChanged() {
        showToast("更换成功");
        Bundle bundle = new Bundle();
        // The cached login id, defaulting to "0", goes into the bundle under the key "coust_Id".
        // The service action is then started, and the host is told the change is finished.
        bundle.putString("coust_Id", (String) mApplication.getCacheData("login_id", "0"));
        mApplication.startBackService("service.action.personinfo", bundle);
        navigator.onChangeFinished();
    }
}
