package com.cyrotec.ftthemepark.forget;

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
import com.cyrotec.ftthemepark.bean.gson.ValidBean;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;

import okhttp3.Call;

public class ForgetFragment extends BaseHttpFragment implements ForgetContract.View{

    public static final String TAG = ForgetFragment.class.getSimpleName();
    private ForgetContract.Presenter presenter;
    @BindView(R.id.lg_phone)
    protected AppCompatEditText lg_phone;
    /**
     * Expected code and customer id from the last successful reply. They stay empty until then, so
     * the confirm button rejects any typed code before a reply arrives.
     */
    private String validCode = "";
    private String custId = "";

    @Override
    public void setPresenter(ForgetContract.Presenter o) {
        attachPresenter(o);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnContentListener, or attachment fails with a
        // RuntimeException.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onLogicPresenter() {
        // The timer and keyboard manager are created here, so the click handlers and onDetach rely
        // on this having run first.
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        countDownTimer = new ValiCountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_forget;
    }

    InputMethodManager inputManager;
    /**
     * The timer runs for 60000 ms in 1000 ms ticks; onTick shows millisUntilFinished / 1000, for
     * example 42500 ms appears as 42.
     */
    public static final int COUNTDOWN_MILLIS = 60000;
    public static final int COUNTDOWN_INTERVAL = 1000;
    private OnContentListener listener;
    private ValiCountDownTimer countDownTimer;

    /**
     * Both parameters are ignored, and the arguments bundle stays empty.
     */
    public static ForgetFragment newInstance(String param1, String param2) {
        ForgetFragment fragment = new ForgetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.lg_vali)
    protected AppCompatEditText lg_vali;
    @BindView(R.id.vali_btn)
    protected AppCompatButton vali_btn;

    public void attachPresenter(ForgetContract.Presenter presenter){
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String result) {
        parseValidResponse(result);
    }

    private String getPhone(){
        return lg_phone.getText().toString().trim();
    }

    private String getValiCode(){
        return lg_vali.getText().toString().trim();
    }

    /**
     * Parses the server reply; GsonHelper yields null when the text cannot be turned into a
     * ValidBean.
     */
    private void parseValidResponse(String json){
        GsonHelper gsonHelper=new GsonHelper();
        ValidBean validBean=gsonHelper.fromJson(json,ValidBean.class);
        // A reply fails when it is unparseable or its inner result code is not 0. cancel does not
        // fire onFinish, so onFinish is called by hand to restore the button label and
        // clickability.
        if(validBean == null || validBean.getResult().getResult()!=0){
            countDownTimer.cancel();
            countDownTimer.onFinish();
            mDataErrDelegate.onError(validBean == null ? getString(R.string.error_str) : validBean.getResult().getMessage());
        }else{
            // Only a result of 0 stores the code and customer id that the confirm button later
            // checks.
            validCode=validBean.getResult().getCode();
            custId=validBean.getResult().getCustId();
        }
    }
    @OnClick({R.id.vali_btn,R.id.lg_btn})
    void onClick(View view){
        switch (view.getId()){
            case R.id.vali_btn:
                if(StringUtils.isEmpty(getPhone())){
                    lg_phone.setError(getString(R.string.login_phone_err));
                }else if(!StringUtils.isValidPhone(getPhone())){
                    lg_phone.setError(getString(R.string.login_phone_err1));
                }else {
                    lg_phone.setError(null);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // The button is disabled before the request so that repeated taps cannot send
                    // more codes while the countdown runs; onFinish re-enables it.
                    vali_btn.setClickable(false);
                    countDownTimer.start();
                    presenter.sendValidCode(getPhone());
                }
                break;
            // Checks run in this order: phone empty, phone format, code empty, code match,
            // customer id present. The first failure marks its field and moves focus there.
            case R.id.lg_btn:
                if(StringUtils.isEmpty(getPhone())){
                    lg_phone.setError(getString(R.string.login_phone_err));
                    lg_phone.requestFocus();
                }else if(!StringUtils.isValidPhone(getPhone())){
                    lg_phone.setError(getString(R.string.login_phone_err1));
                    lg_phone.requestFocus();
                }else if(StringUtils.isEmpty(getValiCode())){
                    lg_vali.setError(getString(R.string.register_code_err));
                    lg_vali.requestFocus();
                }else if(!validCode.equals(getValiCode())){
                    lg_vali.setError(getString(R.string.register_code_err1));
                    lg_vali.requestFocus();
                }else if("".equals(custId)){
                    lg_phone.setError(getString(R.string.login_phone_err2));
                    lg_phone.requestFocus();
                }else {
                    lg_phone.setError(null);
                    lg_vali.setError(null);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    listener.onCustIdConfirmed(custId);
                }
                break;
        }
    }
    /**
     * Inner class, so it can reach vali_btn; it only changes the button's label and clickability.
     */
    class ValiCountDownTimer extends CountDownTimer {

        public ValiCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            vali_btn.setText(getString(R.string.register_count_time, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            vali_btn.setText(R.string.register_tip1_phone);
            vali_btn.setClickable(true);
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Cancelling keeps later ticks from touching the views after the fragment leaves its host.
        countDownTimer.cancel();
    }
    @Override
    public void loadFail(Call call, Exception e) {
        // A network failure is handled like a rejected reply: the countdown resets and a generic
        // error reaches the host.
        this.countDownTimer.cancel();
        this.countDownTimer.onFinish();
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    public interface OnContentListener{
        void onCustIdConfirmed(String custId);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before delivering results, so replies that arrive after the
        // fragment is removed are dropped.
        return isAdded();
    }
}
