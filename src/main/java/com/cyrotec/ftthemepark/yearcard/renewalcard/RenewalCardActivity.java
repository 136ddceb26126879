/*
 * Hosts the web page for renewing a year card. start or newIntent pack the card code, customer id
 * and URL into extras. initFragment reads them back with empty or zero defaults and sets the
 * status bar. It hides the native title bar when HostUrlUtil reports that the page has its own
 * title, then adds RenewalCardH5Fragment to the container. The back key first walks back through
 * the web view's history before leaving the screen.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * @desc 年卡续卡
 */
public class RenewalCardActivity extends StatusImmersionBaseActivity implements DataErrDelegate {


    /**
     * These extra keys are shared by newIntent and initFragment, so both must use the same
     * strings.
     */
    public static final String CARD_CODE_KEY = "card_code";
    public static final String CUSTOMER_ID_KEY = "pwsCustomerId";
    public static final String URL_KEY = "url";

    private RenewalCardH5Fragment h5Fragment;


    public static Intent newIntent(Context context,String cardCode, long pwsCustomerId,String url) {
        Intent intent = new Intent(context, RenewalCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CARD_CODE_KEY, cardCode);
        bundle.putLong(CUSTOMER_ID_KEY, pwsCustomerId);
        bundle.putString(URL_KEY, url);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The native title bar is shown only when the page at this URL has no title of its own.
     */
    private void updateTitleBar(String s) {
        boolean isExistH5Title = HostUrlUtil.isExistH5Title(s);
        showTitleBar(!isExistH5Title);
    }
    public static void start(Context context, String cardCode, long pwsCustomerId, String url){
        context.startActivity(newIntent(context, cardCode, pwsCustomerId, url));
    }
    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.immerseStatusBar(this);
        StatusBarUtils.setStatusBarDarkMode(this);
        ActivityUtils.addPayActs(this);
        Bundle extras = getIntent().getExtras();
        String cardCode = extras.getString(CARD_CODE_KEY,"");
        long pwsCustomerId = extras.getLong(CUSTOMER_ID_KEY,0);
        String url = extras.getString(URL_KEY,"");
        updateTitleBar(url);
        h5Fragment = createH5Fragment(cardCode, pwsCustomerId, url);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, h5Fragment, R.id.container, RenewalCardH5Fragment.TAG);
    }

    /**
     * Protected factory for the hosted fragment, called once from initFragment.
     */
    protected RenewalCardH5Fragment createH5Fragment(String cardCode,long customerId,String url) {
        return RenewalCardH5Fragment.newInstance(cardCode,customerId,url);
    }

    @Override
    public void onError(int requestCode, String errMsg) {
        // For request code -2 the activity finishes, and the snackbar tip is still shown
        // afterwards for every code.
        if (requestCode == -2) {
            finish();
        }
        showSnackBarTip(requestCode,errMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Returns true to consume the key when the web view could step back; otherwise the
            // default handling applies.
            if (h5Fragment.getWebView() != null && h5Fragment.getWebView().canGoBack()) {
                h5Fragment.getWebView().goBack();
                return true;
            }else{
                return super.onKeyDown(keyCode,event);
            }
        }
        return super.onKeyDown(keyCode,event);
    }
}
