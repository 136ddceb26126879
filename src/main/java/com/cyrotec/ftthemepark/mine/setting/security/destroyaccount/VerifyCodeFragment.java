/*
 * Drives the verification-code step of account deletion. It reads the cached area code and phone
 * number, shows the formatted number, and lets the user request a code and submit it through the
 * presenter. Requesting a code locks the request link behind a VerifyCodeTimer countdown. The
 * confirm button is enabled only while the input holds a full-length code. onVerifyPassed hands
 * the presenter's value to the host's navigator.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.VerifyCodeContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.android.schedulers.AndroidSchedulers;

public class VerifyCodeFragment extends BaseHttpFragment implements VerifyCodeContract.VerifyCodeContractView {

    public static final String TAG = "VerifyCodeFragment";

    /**
     * Holds the latest countdown so that onDetachView can cancel it. A running timer writes to
     * tvObtainCode on every tick.
     */
    private CountDownTimer countDownTimer;

    /**
     * Needs an attached activity, because it reads the window token from the activity's decor
     * view.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    @Override
    public void onCodeError() {
        showSnackbarTip("验证码错误，请重试");
    }

    @Override
    public void onDismissRequested() {
        dismiss();
    }

    @Override
    public void showMessage(String s) {
        show(s);
    }

    public static VerifyCodeFragment newInstance() {
        return new VerifyCodeFragment();
    }

    VerifyCodeContract.VerifyCodePresenter presenter;

    @Override
    public void setPresenter(@NonNull VerifyCodeContract.VerifyCodePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onVerifyPassed(String phoneCode) {
        navigator.navigateToCodeInput(phoneCode);
    }

    @Override
    public void onCodeSent() {
        showSnackbarTip("验证码已发送");
    }

    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_confirm)
    Button btNext;

    INavDestroyAccount navigator;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof INavDestroyAccount){
            this.navigator = (INavDestroyAccount) context;
        } else {
            throw new IllegalArgumentException("context not implements INavDestroyAccount");
        }
    }

    @Override
    public void onDetachView() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise touch the
        // bound views after the view is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showSnackBarTipCenter(errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Adding +"" turns the cached object into a String. This means area and phone are never
        // null, even if the cache returns null.
        String area = mApplication.getCacheData("phoneAreaCode","")+"";
        String phone = mApplication.getCacheData("login_phone", "")+"";

        tvPhoneNum.setText(DensityUtils.formatPhoneNumber(phone));
        tvObtainCode.setOnClickListener(v -> {
            // The link is disabled before the request so that a second tap cannot send again. In
            // this code, only VerifyCodeTimer.onFinish enables it again.
            tvObtainCode.setEnabled(false);

            presenter.sendCancelCode(area, phone);

            tvObtainCode.setTextColor(Color.parseColor("#AAAAAA"));
            // resend is locked for 60 seconds, ticking every second
            countDownTimer = new VerifyCodeTimer(this, 60000, 1000);
            countDownTimer.start();
        });

        // enable confirm once a full-length code is entered
        RxTextView.textChanges(etCode)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String code = charSequence.toString();
                    // Length is measured before trimming, so spaces count toward CODE_LENGTH. The
                    // confirm handler, however, sends the trimmed text.
                    if (!TextUtils.isEmpty(code.trim()) && code.length() == VerifyCodeView.CODE_LENGTH) {
                        RxView.enabled(btNext).call(true);
                        // The keyboard is hidden as soon as the last character is entered.
                        hideKeyboard();
                    } else {
                        RxView.enabled(btNext).call(false);
                    }
                });
        btNext.setOnClickListener(v -> {
            presenter.verifyPhoneCode(area, phone, etCode.getText().toString().trim());
        });

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destroyaccount_verify;
    }


}
