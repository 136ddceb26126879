/*
 * Registration screen that checks the phone, password and verification code input, asks the
 * presenter for a verification code or a registration, and handles each reply. Before each
 * presenter call, a click records the endpoint in requestUrl. loadSuccess later compares that
 * field to choose which handler parses the JSON. A ValidCodeTimer keeps the code button
 * unclickable for sixty seconds and relabels it every second, and a failed request resets it
 * early. The server's code is kept in validCode, and the typed code must match it before
 * registering. A successful registration caches the account fields in the application and tells
 * the host activity through OnContentListener.
 */
package com.cyrotec.ftthemepark.register;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.RegisterBean;
import com.cyrotec.ftthemepark.bean.gson.ValidBean;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;

import okhttp3.Call;

/**
 * Use the {@link RegisterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RegisterFragment extends BaseHttpFragment
        implements RegisterContract.RegisterView{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys that newInstance writes and onLogicPresenter reads back.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * The activity also uses this as the fragment's tag when it adds the fragment.
     */
    public static final String TAG = RegisterFragment.class.getSimpleName();

    @BindView(R.id.lg_phone)
    protected AppCompatEditText lg_phone;

    @BindView(R.id.lg_pass)
    protected AppCompatEditText lg_pass;

    @BindView(R.id.lg_vali)
    protected AppCompatEditText lg_vali;

    @BindView(R.id.vali_btn)
    protected AppCompatButton vali_btn;

    private String param1Value;
    private String param2Value;
    /**
     * Set in onAttach from the host context and cleared in onDetach. handleRegisterResult calls it
     * after a successful registration.
     */
    private OnContentListener listener;

    InputMethodManager inputMethodManager;

    /**
     * RegisterPresenterImpl's constructor injects this through setPresenter. onClick calls it, so
     * the presenter must exist before the user clicks.
     */
    private RegisterContract.RegisterPresenter presenter;
    /**
     * Endpoint of the latest request, set in onClick just before the presenter call. loadSuccess
     * matches it against the same two strings to route the reply, and only one value is kept at a
     * time.
     */
    private String requestUrl;

    /**
     * Built in onLogicPresenter and cancelled in onDetach.
     */
    private ValidCodeTimer countDownTimer;
    /**
     * Code from the last successful code request. It is empty until then, so an empty typed code
     * fails the earlier check and any non-empty typed code fails the match.
     */
    private String validCode = "";

    /**
     * 60,000 ms with a tick every 1,000 ms, so the label counts down in whole seconds from about
     * 60.
     */
    private static final int COUNTDOWN_MILLIS = 60*1000;
    private static final int COUNTDOWN_INTERVAL_MS = 1000;

    /**
     * Reads the phone field again and trims it on every call, so each check in onClick sees the
     * current text.
     */
    private String getPhone2(){
        return lg_phone.getText().toString().trim();
    }

    private String getPassword(){
        return lg_pass.getText().toString().trim();
    }

    private String getValiCode(){
        return lg_vali.getText().toString().trim();
    }

    public RegisterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onLogicPresenter() {
        // Needs the host activity, so it must run while the fragment is attached. The timer built
        // here is the one that onDetach cancels.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            param2Value = getArguments().getString(ARG_PARAM2);
        }
        countDownTimer = new ValidCodeTimer(COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL_MS);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RegisterFragment.
     */
    public static RegisterFragment newInstance(String param1, String param2) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The values go in the arguments Bundle rather than the constructor, which lets Android
        // restore them when it re-creates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnContentListener, or attaching throws a RuntimeException.
        // Registerctivity implements it for this reason.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Stops the countdown so later ticks do not touch the button after the fragment leaves its
        // host.
        countDownTimer.cancel();
    }

    @OnClick({R.id.vali_btn, R.id.lg_btn})
    void onClick(View view){
        // Both buttons share this handler. Each failed check sets an error on its field and breaks
        // out of the switch, so only the first failing check is shown.
        switch (view.getId()){
            case R.id.vali_btn:
                if (StringUtils.isEmpty(getPhone2())) {
                    lg_phone.setError(getString(R.string.login_phone_err));
                    break;
                }

                if (!StringUtils.isPhone(getPhone2())) {
                    lg_phone.setError(getString(R.string.login_phone_err1));
                    break;
                }
                lg_phone.setError(null);
                // Recorded so that loadSuccess sends the reply to handleValidResult.
                requestUrl = "http://api.service.example/api/services/Assistant/customer/SendMessage";

                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // The button stays unclickable until the timer's onFinish runs, either after 60 s
                // or sooner when a request fails. The countdown starts before the request is sent.
                vali_btn.setClickable(false);
                countDownTimer.start();
                presenter.requestValidCode(getPhone2());
                break;
            case R.id.lg_btn:
                // On the register button, each failed check also moves focus to the field at
                // fault.
                if (StringUtils.isEmpty(getPhone2())) {
                    lg_phone.setError(getString(R.string.login_phone_err));
                    lg_phone.requestFocus();
                    break;
                }

                if (!StringUtils.isPhone(getPhone2())) {
                    lg_phone.setError(getString(R.string.login_phone_err1));
                    lg_phone.requestFocus();
                    break;
                }

                if(StringUtils.isEmpty(getPassword())){
                    lg_pass.setError(getString(R.string.login_pass_err));
                    lg_pass.requestFocus();
                    break;
                }

                // The password must be 6 to 20 characters drawn from letters, digits and the
                // listed symbols. For example, "abc12" (5 characters) fails and "abc123" passes.
                if (!StringUtils.matches("^[A-Za-z0-9!@#$%^&;*()_]{6,20}$", getPassword())) {
                    lg_pass.setError(getString(R.string.login_m_hint_str1));
                    lg_pass.requestFocus();
                    break;
                }

                if (StringUtils.isEmpty(getValiCode())){
                    lg_vali.setError(getString(R.string.register_code_err));
                    lg_vali.requestFocus();
                    break;
                }

                // The typed code is compared with the one the server returned, so registering
                // needs a successful code request first.
                if (!validCode.equals(getValiCode())){
                    lg_vali.setError(getString(R.string.register_code_err1));
                    lg_vali.requestFocus();
                    break;
                }


                lg_phone.setError(null);
                lg_pass.setError(null);
                lg_vali.setError(null);
                requestUrl = "https://api.service.example/api/services/Assistant/customer/RegisterCust";
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // loadSuccess or loadFail dismisses this dialog.
                showProgressDialog(getString(R.string.registering_str));
                // Sends the application's network IP and the device id along with the phone number
                // and password.
                presenter.requestRegister(getPhone2(), getPassword(),
                        mFTThemeParkApplication.getNetWorkIp(), DeviceUtils.getDeviceId()
                        );
                break;
        }
    }

    @Override
    public void setPresenter(RegisterContract.RegisterPresenter presenter) {
        // Rejects a null presenter.
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String resultBean) {
        // A reply for the code endpoint only updates validCode. A reply for the register endpoint
        // also closes the progress dialog and stops the countdown.
        if (requestUrl.equals("http://api.service.example/api/services/Assistant/customer/SendMessage")){
            handleValidResult(resultBean);
        }else if (requestUrl.equals("https://api.service.example/api/services/Assistant/customer/RegisterCust")){
            dismiss();
            countDownTimer.cancel();
            handleRegisterResult(resultBean);
        }
    }

    private void handleRegisterResult(String resultBean){
        // A null parse or a nonzero result code counts as failure. The error delegate then gets
        // the server message, or a generic error when nothing was parsed.
        RegisterBean result = new GsonHelper().fromJson(resultBean, RegisterBean.class);
        if (result == null || result.getResult().getResult() != 0){
            // loadSuccess has already cancelled the timer, so calling onFinish here only restores
            // the button's label and clickability.
            countDownTimer.onFinish();
            mDataErrDelegate.onError(result == null ? getString(R.string.error_str) : result.getResult().getMessage());
            return;
        }

        // The id becomes a string by concatenation. Registerctivity later reads user_name and
        // login_img from this cache.
        mFTThemeParkApplication.saveCacheData("login_id", result.getResult().getCustInfo().getId() + "");
        mFTThemeParkApplication.saveCacheData("login_pass", "1");
        mFTThemeParkApplication.saveCacheData("user_name", result.getResult().getCustInfo().getCustName());
        mFTThemeParkApplication.saveCacheData("login_phone", result.getResult().getCustInfo().getPhone());
        mFTThemeParkApplication.saveCacheData("login_img", result.getResult().getCustInfo().getCustIcon());
        mFTThemeParkApplication.saveCacheData("login_token", result.getResult().getToken());

        // The host activity takes over from here and navigates away.
        listener.onRegistered();
    }

    private void handleValidResult(String resultBean){
        ValidBean result = new GsonHelper().fromJson(resultBean, ValidBean.class);
        // On failure the timer is cancelled and onFinish is called directly, so the button works
        // again at once rather than after 60 s.
        if (result == null || result.getResult().getResult() != 0){
            countDownTimer.cancel();
            countDownTimer.onFinish();
            mDataErrDelegate.onError(result == null ? getString(R.string.error_str) : result.getResult().getMessage());
            return;
        }
        // Kept for the comparison in onClick when the user registers.
        validCode = result.getResult().getCode();
    }

    @Override
    public void loadFail(Call call, Exception e) {
        // Serves either request. It closes any progress dialog, stops the countdown, resets the
        // code button, and then reports a generic error.
        dismiss();
        countDownTimer.cancel();
        countDownTimer.onFinish();
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before forwarding results, so replies that arrive once the
        // fragment is removed are dropped.
        return isAdded();
    }

    public interface OnContentListener {
        void onRegistered();
    }

    /**
     * An inner class, so it can relabel vali_btn and read string resources from the fragment.
     */
    class ValidCodeTimer extends CountDownTimer{

        public ValidCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds. For example, 45,800 ms left shows 45.
            vali_btn.setText(getString(R.string.register_count_time, millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            vali_btn.setText(R.string.register_tip1_phone);
            vali_btn.setClickable(true);
        }
    }
}
