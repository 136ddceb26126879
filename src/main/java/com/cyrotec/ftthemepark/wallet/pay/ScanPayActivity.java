/*
 * Hosts a ScanPayFragment that opens a payment page, passing it the pay JSON carried in the "url"
 * extra. After adding the fragment, it builds a PayModule around it and injects the PayPresenter
 * through the component. Errors from the fragment either close the screen or show a snackbar, and
 * Back walks the web history before finishing.
 */
package com.cyrotec.ftthemepark.wallet.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.wallet.pay.inject.PayModule;
import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenter;

import javax.inject.Inject;

public class ScanPayActivity extends BaseNoToolBarActivity implements
        DataErrDelegate {

    private ScanPayFragment fragment;

    @Inject
    PayPresenter presenter;

    public static void startScanPay(Context context, String payJsonInfo) {
        Intent intent = new Intent(context, ScanPayActivity.class);
        // The extra is keyed "url" even though it holds the pay JSON; ScanPayFragment.newInstance
        // stores it under the same key.
        intent.putExtra("url", payJsonInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this);

        String url = getIntent().getStringExtra("url");
        fragment = ScanPayFragment.newInstance(url);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, ScanPayFragment.TAG);

        // The fragment must exist before this point, because the module is built with it as the
        // view.
        PayModule payModule = new PayModule(fragment);

        getApiServiceComponent().scanPayComponent(payModule).inject(this);
    }

    @Override
    public void onError(int errCode, String errMsg) {

        switch (errCode) {
            // The fragment sends this code when the user comes back from login without logging in.
            case ScanPayFragment.ERROR_CODE_PAY_CLOSED:
                finish();
                break;
            // All other codes, including the -101 the fragment uses for pay errors, only show the
            // message.
            default:
                showSnackBarTip(errMsg);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes only when the web view has no page to go back to; super runs only if the
        // fragment was never created.
        if (fragment != null) {
            if (!fragment.goBackInWebView()) {
                finish();
            }
        } else {
            super.onBackPressed();
        }

    }
}
