/*
 * First step of a phone-number change, which verifies the number the user is logged in with.
 * onLogicPresenter reads that number and its area code from the application cache, shows the
 * number formatted and asks the presenter to send a code. onNewCodeSent then starts a 60-second
 * resend countdown. The code field enables the verify button at full length and offers a
 * long-press paste menu that accepts digits only. When the presenter reports success through
 * onNewCodeVerified, the timer is cancelled and the host activity moves on via INavChangePhone.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhoneContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.VerifyCodeView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VerifyOrignalPhoneFragment extends BaseHttpFragment implements NewPhoneContract.View {

    public static final String TAG = "VerifyOrignalPhoneFragm";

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

    NewPhoneContract.Presenter presenter;
    INavChangePhone navigator;

    private CountDownTimer countDownTimer;

    /**
     * Set in onActivityCreated before the paste listener is installed, and read only by that
     * listener.
     */
    private ClipboardManager clipboardManager;

    public static VerifyOrignalPhoneFragment newInstance(){
        return new VerifyOrignalPhoneFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_verify_originalphone;
    }

    @Override
    public void onDetachView() {
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    private void hideKeyboard() {
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity
                .getWindow().getDecorView().getWindowToken(), 0);
    }

    private void setupPasteAndCodeInput() {
        // A long click opens a paste menu anchored to the code field; returning false reports the
        // long click as not consumed.
        verifyCodeView.getEditText().setOnLongClickListener(v -> {
            final PopupMenu popupMenu = new PopupMenu(getActivity(),
                    verifyCodeView.getEditText());
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.verify_paste_pop_menu, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(item -> {

                switch (item.getItemId()){
                    case R.id.action_paste:
                        try {
                            // Any failure here, such as no primary clip or a clip item without
                            // text, lands in the catch and shows a no-data tip.
                            ClipData.Item clipboardItem = clipboardManager.getPrimaryClip().getItemAt(0);
                            String pasteData = clipboardItem.getText().toString();
                            // Only all-digit text is pasted, of any length. For example, "123456"
                            // is set while "12 34" is ignored, and the text watcher below then
                            // decides whether the button enables.
                            if (isDigits(pasteData)){
                                verifyCodeView.getEditText().setText(pasteData);
                            }
                        } catch (Exception e){
                            showSnackbarTip("无粘贴数据");
                        }
                        break;
                }

                return false;
            });


            return false;
        });

        RxTextView.textChanges(verifyCodeView.getEditText())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence text) {
                        String codeStr = text.toString();
                        // Uses the same rule as VerifyNewPhoneFragment: exactly CODE_LENGTH
                        // characters, not all blank, enables the button and hides the keyboard.
                        if (!TextUtils.isEmpty(codeStr.trim()) &&
                                codeStr.length() == VerifyCodeView.CODE_LENGTH) {
                            RxView.enabled(btVerify).call(true);
                            hideKeyboard();
                        } else {
                            RxView.enabled(btVerify).call(false);
                        }
                    }
                });
    }

    private boolean isDigits(String text){
        // The empty check is needed because "[0-9]*" also matches an empty string. matches() tests
        // the whole text, so "12a" is rejected.
        if (TextUtils.isEmpty(text)){
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(text).matches();
    }

    @Override
    public void onNewCodeVerified() {
        // The timer is null if no code request has succeeded yet.
        if (countDownTimer != null){
            // Cancelling before leaving stops the countdown once the flow moves to the next step.
            countDownTimer.cancel();
        }
        navigator.onOriginalVerified();
    }

    @Override
    public void setPresenter( @NonNull NewPhoneContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideProgress() {
        // showProgress and hideProgress map onto the base fragment's show and dismiss.
        dismiss();
    }

    protected void startCountDown() {
        tvVerifyCountDown.setEnabled(false);
        //重新倒计时
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Drops ticks that arrive after detachment, when getString would need an attached
                // fragment.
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
    public void showProgress(String tip) {
        show(tip);
    }

    @Override
    public void onNewCodeSent() {
        // Here the countdown starts only after the presenter confirms a send, unlike the
        // new-number step, which starts it when the screen opens.
        startCountDown();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The clipboard is fetched before the listeners that read it are installed.
        clipboardManager = (ClipboardManager) getActivity().
                getSystemService(Context.CLIPBOARD_SERVICE);
        setupPasteAndCodeInput();
        ivBack.setOnClickListener((v) -> navigator.onBack());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to implement INavChangePhone and otherwise throws, so navigator is
        // non-null for the back and success handlers.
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
    public void onLogicPresenter() {
        // Concatenation turns whatever object the cache returns into a String.
        String phone = "" + mApplication.getCacheData("login_phone", "");
        String areaCode = "" + mApplication.getCacheData("phoneAreaCode", "");
        tvPhoneNumber.setText(DensityUtils.formatPhoneNumber(phone));
        // A code is requested as soon as the logic starts. areaCode and phone are captured once
        // and reused by both click handlers.
        presenter.sendNewPhoneCode(areaCode, phone);
        // The typed code is passed as entered, without the trim the new-number step applies.
        btVerify.setOnClickListener((v) -> presenter.verifyNewPhoneCode(areaCode, phone, verifyCodeView.getEditContent()));
        tvVerifyCountDown.setOnClickListener((view) -> presenter.sendNewPhoneCode(areaCode, phone));
    }
}
