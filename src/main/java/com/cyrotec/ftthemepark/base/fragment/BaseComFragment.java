/*
 * Abstract base fragment that prepares shared helpers in onCreate and gives subclasses a hook once
 * the activity exists. onCreate stores the application singleton, the child fragment manager, a
 * progress HUD and the input method service. onActivityCreated then calls onLogicPresenter, so
 * subclasses can rely on those fields there. The toast, soft-keyboard and HUD helpers use these
 * fields, and the login checks read two cached values from the application. onDetach dismisses any
 * progress dialog shown through DialogUtils for the activity.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.cyrotec.ftthemepark.base.api.ApiServiceComponent;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.widget.toast.DialogUtils;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;

/**
 * 用于规范fragment
 */

public abstract class BaseComFragment extends Fragment{

    protected ThemeParkApplication mApplication;

    protected FragmentManager mChildFragmentManager;

    public SVProgressHUD svProgressHUD;

    protected InputMethodManager imm;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, so the activity and the fields set in onCreate are ready when
        // subclasses wire their logic.
        onLogicPresenter();
    }

    public abstract void onLogicPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApplication = ThemeParkApplication.getInstance();
        mChildFragmentManager = getChildFragmentManager();
        svProgressHUD = new SVProgressHUD(getActivity());
        // Relies on the fragment already being attached to its activity, which Android guarantees
        // by the time onCreate runs.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any dialog still open for this activity when the fragment leaves it.
        DialogUtils.dismiss(this.getActivity());
    }

    protected ApiServiceComponent getApiServiceComponent(){
        return mApplication.getApiServiceComponent();
    }

    @SuppressWarnings({"deprecation"})
    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @SuppressWarnings({"deprecation"})
    public void showToastCenter(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    public void showSnackBarTipCenter(String msg){
        showToastCenter(msg);
    }

    public void showSnackbarTip(String msg){
        showToast(msg);
    }

    @SuppressWarnings({"deprecation"})
    public void showToast(int msg) {
        ToastUtils.show(getActivity(), getString(msg));
    }

    @SuppressWarnings({"deprecation"})
    public void showToastCenter(int msgRes) {
        ToastUtils.show(getActivity(), getString(msgRes));
    }

    public void showSnackBarTipCenter(int msgRes){
        showToastCenter(msgRes);
    }

    public void showSnackbarTip(int msgRes){
        showToast(msgRes);
    }

    public void showSoftInput(View view,int rootId){
        if (imm != null){
            // Focus goes to the view first because the input method shows for the focused view;
            // rootId is passed on as the flags argument.
            view.requestFocus();
            imm.showSoftInput(view, rootId);
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInput(View view,int rootId){
        if (imm != null){
            view.requestFocus();
            // Hiding uses the view's window token, so the view must be attached to a window for
            // this to take effect.
            imm.hideSoftInputFromWindow(view.getWindowToken(), rootId);
        }
    }

    public View getRootView() {
        // Returns the first child of the activity's content frame, which is the layout set with
        // setContentView, or null when the frame is not found.
        ViewGroup contentFrameLayout = (ViewGroup) getActivity().findViewById(android.R.id.content);
        return contentFrameLayout != null ? contentFrameLayout.getChildAt(0) : null;
    }

    protected void shoNotBg(SVProgressHUD.MaskType maskType,String str){
        // Shows only when nothing is showing, so repeated calls keep the current HUD and its text
        // instead of restarting it.
        if (svProgressHUD.isShowing()){

        }else {
            svProgressHUD.showWithMaskType(maskType,str);
        }
    }

    protected void show(String str){
        if (svProgressHUD.isShowing()){

        }else {
            svProgressHUD.showWithStatus(str);
        }
    }

    public void dismiss(){
        // Guarded so that calling dismiss with nothing on screen does nothing.
        if (svProgressHUD.isShowing()){
            svProgressHUD.dismiss();
        }
    }

    protected void showProgressDialog(String msg){
        show(msg);
    }

    protected boolean isLoginAndStartLoginActivity(){

        // The empty-string prefix turns whatever getCacheData returns into a String for the
        // comparison below.
        String user_id = ""+mApplication.getCacheData("login_id","0");
        String phone = ""+mApplication.getCacheData("login_phone","0");

        // A value of "0" in either entry counts as logged out; in that case the login screen is
        // launched and false is returned.
        if ("0".equals(user_id) || "0".equals(phone)){
            LoginActivity.launch(getActivity());

            return false;
        }

        return true;
    }

    public boolean isLogin(){
        // Same check as isLoginAndStartLoginActivity, but without opening the login screen.
        String user_id = ""+mApplication.getCacheData("login_id","0");
        String phone = ""+mApplication.getCacheData("login_phone","0");

        if ("0".equals(user_id) || "0".equals(phone)){

            return false;
        }

        return true;
    }

}
