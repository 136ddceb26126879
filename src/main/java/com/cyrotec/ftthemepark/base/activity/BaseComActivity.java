/*
 * Base activity for the app's screens. onCreate stores the application, fragment manager and
 * window, inflates the subclass layout from getLayoutResId, registers the activity in
 * ActivityUtils under its simple class name, binds views with ButterKnife and creates a progress
 * HUD; onDestroy undoes the registration and the binding. Subclasses supply the layout and
 * initFragment, and get shared helpers for cached-login checks, keyboard hiding, status bar height
 * and messages. Every getResources call resets the font scale, and MobclickAgent analytics
 * sessions follow onResume and onPause.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.test.espresso.IdlingResource;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrotec.ftthemepark.base.api.ApiServiceComponent;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.idling.EspressoIdling;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.widget.toast.DialogUtils;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseComActivity extends AppCompatActivity {

    protected ThemeParkApplication mApplication;

    protected FragmentManager mFragmentManager;

    // butterknife解绑
    protected Unbinder mUnbinder;

    private View statusBarView;
    
    protected SVProgressHUD svProgressHUD;
    
    protected Window window;
    
    public final static int ACTIVITY_RESULT_REFRESH_CODE = 1;//刷新码
    
    public final static int ACTIVITY_RESULT_NO_REFRESH_CODE = 2;//不用刷新码
    
    /**
     * Hides the HUD only when it is showing, so calling it with nothing on screen is harmless.
     * svProgressHUD is created at the end of onCreate, so this needs onCreate to have run.
     */
    protected void dismiss(){
        if (svProgressHUD.isShowing()){
            svProgressHUD.dismiss();
        }
    }
    
    public abstract int getLayoutResId();

    /**
     * Called from the subclasses' onCreate after the base setup, with the same savedInstanceState.
     */
    public abstract void initFragment(Bundle savedInstanceState);

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // 不调用super，不保存状态
    }

    protected ApiServiceComponent getApiServiceComponent(){
        return mApplication.getApiServiceComponent();
    }

    @VisibleForTesting
    public IdlingResource getCountingIdlingResource() {
        return EspressoIdling.getIdlingResource();
    }

    @Override
    public Resources getResources() {
        //进制应用适配系统字体大小
        Resources res = super.getResources();
        // Each call builds a default Configuration, whose fontScale is 1, and pushes it into the
        // Resources, so text sizes ignore the system font size setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public View  getRootView(){
        // First child of the content frame, which is the view inflated from getLayoutResId;
        // showSnackbarTipAction anchors its snackbar here.
        return ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
    }
    
    /**
     * Height in pixels. A zero reading from DensityUtils is replaced by 24dp converted through
     * dp2px.
     */
    public int getStatusBarHeight(){
        
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        
        //没有获取到状态栏高度，则使用默认值
        if(statusBarHeight == 0)
            statusBarHeight = DensityUtils.dp2px(this, 24.0F);
        
        return statusBarHeight;
    }
    
    public void hideKeyboard(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS keeps open a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager)
                    this.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Both cached values are read with "0" as the default and turned into strings by the "" +
     * prefix. The user counts as logged in only when neither equals "0"; otherwise LoginActivity
     * is started and the caller gets false.
     */
    protected boolean isLogin() {

        String userName = "" + mApplication.getCacheData("login_id", "0");
        String moblie = "" + mApplication.getCacheData("login_phone", "0");

        LoginActivity mLoginActivity = (LoginActivity) ActivityUtils.getActivity(LoginActivity.class.getSimpleName());
        if (!userName.equals("0") && !moblie.equals("0")) {
            return true;
        }

        LoginActivity.launch(this);

        return false;
    }

    /**
     * Uses the same cache check but never starts a screen. It also returns true while a
     * LoginActivity is registered in ActivityUtils, so a login screen that is already open counts.
     */
    protected boolean isLoginNoStartActivity() {

        String userName = "" + mApplication.getCacheData("login_id", "0");
        String moblie = "" + mApplication.getCacheData("login_phone", "0");

        LoginActivity mLoginActivity = (LoginActivity) ActivityUtils.getActivity(LoginActivity.class.getSimpleName());
        if (!userName.equals("0") && !moblie.equals("0")) {
            return true;
        } else if (mLoginActivity != null) {
            return true;
        }

        return false;
    }

    /**
     * Cache check only: a missing login_id or login_phone falls back to "0" and gives false.
     */
    protected boolean isLoginNoStartLogin() {

        String userName = "" + mApplication.getCacheData("login_id", "0");
        String moblie = "" + mApplication.getCacheData("login_phone", "0");

        if (!userName.equals("0") && !moblie.equals("0")) {
            return true;
        }

        return false;
    }
    
    /**
     * True only for an EditText touched outside its on-screen rectangle; a null or non-EditText
     * view gives false. Bounds are strict, so a touch exactly on an edge counts as outside.
     * Example: a field at (100, 200) sized 300×80 is inside for 100 < x < 400 and 200 < y < 280,
     * so a touch at (50, 250) returns true.
     */
    public boolean isShouldHideKeyboard(View v,MotionEvent event){
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left &&
                    event.getRawX() < right &&
                    event.getRawY() > top &&
                    event.getRawY() < bottom);
        }

        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApplication = (ThemeParkApplication) this.getApplication();

        mFragmentManager = getSupportFragmentManager();

        window = this.getWindow();

        // The layout must exist before ButterKnife.bind below looks up the bound views in it.
        this.setContentView(getLayoutResId());

        // Keyed by simple class name; onDestroy removes the same key, and isLoginNoStartActivity
        // looks LoginActivity up the same way.
        ActivityUtils.addActivity(this.getClass().getSimpleName(), this);
        
        mUnbinder = ButterKnife.bind(this);
        
        svProgressHUD = new SVProgressHUD(this);
    }

    protected boolean isStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the key registered in onCreate.
        ActivityUtils.removeActivity(this.getClass().getSimpleName());

        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Bound fields are null after unbind. Clearing mUnbinder makes a repeated onDestroy
            // skip unbinding.
            mUnbinder = null;
        }

        DialogUtils.dismiss(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so analytics sees each foreground period of every subclass.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void show(String status){
        // Shows only when nothing is up, so a second call while the HUD is visible keeps the first
        // status text.
        if (!svProgressHUD.isShowing()){
            svProgressHUD.showWithStatus(status);
        }
    }
    
    /**
     * Despite the name, this shows a toast through showToast.
     */
    public void showSnackBarTip(String message){
        showToast(message);
    }

    /**
     * A tip id of -3 suppresses the message. Any other value shows only the prompt as a toast; the
     * tip id itself is not displayed.
     */
    public void showSnackBarTipCenter(int iTipResId, int iPromptResId){
        if(iTipResId != -3){
            showToastCenter(iPromptResId);
        }
    }

    public void showSnackbarTipAction(int iTipResId, int iBtnTextResId, View.OnClickListener onClickListener){
        // The snackbar is made with LENGTH_SHORT, but setDuration switches it to LENGTH_LONG
        // before show.
        Snackbar.make(getRootView(), iTipResId, Snackbar.LENGTH_SHORT)
                .setAction(iBtnTextResId, onClickListener)
                .setDuration(Snackbar.LENGTH_LONG).show();
    }

    public void showToast(String message){
        ToastUtils.show(this, message);
    }

    /**
     * Calls the same ToastUtils.show as showToast(String).
     */
    public void showToastCenter(String message){
        ToastUtils.show(this, message);
    }

    /**
     * Same -3 rule as showSnackBarTipCenter(int, int).
     */
    public void showSnackBarTip(int iTipResId, int iPromptResId){
        if(iTipResId != -3){
            showToast(iPromptResId);
        }
    }

    /**
     * Same -3 rule; a string prompt is shown as a toast.
     */
    public void showSnackBarTipCenter(int iTipResId, String strPrompt){
        if(iTipResId != -3){
            showToastCenter(strPrompt);
        }
    }

    public void showToast(int iPromptResId){
        ToastUtils.show(this, getString(iPromptResId));
    }

    public void showToastCenter(int iPromptResId){
        ToastUtils.show(this, getString(iPromptResId));
    }

    /**
     * Same -3 rule, using the string prompt.
     */
    public void showSnackBarTip(int iTipResId, String strPromptResId){
        if(iTipResId != -3){
            showToast(strPromptResId);
        }
    }
}
