/*
 * A form for entering a new password twice. onClick checks, in order, that the first field is not
 * empty, that it is 6 to 20 allowed characters, that the second is not empty, and that the two
 * match. The first failed check sets an error on its field and stops. If all pass, it shows
 * progress, hides the keyboard and calls the presenter, which later calls loadSuccess or loadFail.
 * A reply with a result of 0 caches two values and tells the host activity, which onAttach
 * requires to implement OnContentListener.
 */
package com.cyrotec.ftthemepark.updatepass;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.UpdatePassBean;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;

/**
 * 类描述：修改密码
 */
public class UpdatePassFragment extends BaseHttpFragment implements UpdatePassContract.UpdatePassView {

    public static final String TAG = UpdatePassFragment.class.getSimpleName();
    /**
     * Set in onLogicPresenter; onClick uses it, so that hook must have run before the button is
     * tapped.
     */
    InputMethodManager inputMethodManager;
    private static final String ARG_CUSTOM_ID = "custom_id";
    @BindView(R.id.lg_pass)
    protected android.support.v7.widget.AppCompatEditText lg_pass;//密码
    @BindView(R.id.lg_pass_sure)
    protected android.support.v7.widget.AppCompatEditText lg_pass_sure; //第二次输入密码

    private UpdatePassContract.UpdatePassPresenter presenter;
    private OnContentListener listener;

    /**
     * Stays "" until onLogicPresenter reads the argument; a missing intent extra turns it into
     * null.
     */
    private String customId = "";

    @Override
    public void setPresenter(UpdatePassContract.UpdatePassPresenter presenter) {
        bindPresenter(presenter);
    }

    public interface OnContentListener{
        void onPasswordUpdated();
    }

    private String getPassText(){
        // Trimmed, so spaces at either end never count toward the length check or get sent.
        return lg_pass.getText().toString().trim();
    }

    private String getPassSureText(){
        return lg_pass_sure.getText().toString().trim();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here means listener is never null by the time loadSuccess calls it.
        if (!(context instanceof OnContentListener)){
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
        listener = (OnContentListener)context;

    }


    @Override
    public void onLogicPresenter() {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getArguments() != null){
            customId = getArguments().getString(ARG_CUSTOM_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_update_pass;

    }

    @OnClick(R.id.lg_btn)
    void onClick(View view){
        switch (view.getId()){
            case R.id.lg_btn:
                if (StringUtils.isEmpty(getPassText())){
                    lg_pass.setError(getString(R.string.update_err));
                    lg_pass.requestFocus();
                }else if (!StringUtils.isMatch("^[A-Za-z0-9!@#$%^&;*()_]{6,20}$",getPassText())){
                    lg_pass.setError(getString(R.string.login_m_hint_str1));
                    lg_pass.requestFocus();

                }else if (StringUtils.isEmpty(getPassSureText())){
                    lg_pass_sure.setError(getString(R.string.update_err1));
                    lg_pass_sure.requestFocus();

                }else if (!getPassText().equals(getPassSureText())){
                    lg_pass_sure.setError(getString(R.string.update_err2));
                    lg_pass_sure.requestFocus();
                }else {
                    // Clears errors left by an earlier failed attempt.
                    lg_pass.setError(null);
                    lg_pass_sure.setError(null);

                    showProgressDialog(getString(R.string.updating_str));
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // presenter is set by UpdatePassPresenterImpl's constructor before the
                    // activity adds this fragment.
                    presenter.updatePass(customId,getPassText(),
                            mFTThemeParkApplication.getNetWorkIp(), DeviceUtils.getDeviceId());
                }
                break;
        }
    }

    /**
     * Keeps the id in arguments, which the fragment still has if the system re-creates it.
     */
    public static UpdatePassFragment newInstance(String customId){
        UpdatePassFragment fragment = new UpdatePassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CUSTOM_ID,customId);
        fragment.setArguments(args);
        return fragment;
    }

    public void bindPresenter(UpdatePassContract.UpdatePassPresenter presenter) {
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String response) {
        // Called before parsing, so it runs for every reply, good or bad.
        dismiss();
        GsonHelper gsonHelper = new GsonHelper();
        UpdatePassBean updatePassBean = null;
        try {
            // A malformed body leaves updatePassBean null, which leads to the error branch.
            updatePassBean = gsonHelper.fromJson(response, UpdatePassBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Only a nested result of exactly 0 counts as success.
        if (updatePassBean != null && updatePassBean.getResult().getResult() == 0){
            mFTThemeParkApplication.saveCacheData("login_id", customId);
            mFTThemeParkApplication.saveCacheData("login_pass", "1");
            listener.onPasswordUpdated();
        } else {
            mDataErrDelegate.onError(getString(R.string.error_str));
        }
    }

    @Override
    public void loadFail(Call call, Exception e) {
        // Every transport failure shows the same generic error text.
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before delivering, so replies are dropped once the fragment is
        // no longer added to an activity.
        return isAdded();
    }
}
