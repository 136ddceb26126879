/*
 * Hosts the refund form. initFragment reads the RefundInfoBean from the launching intent, hands it
 * to a new RefundApplyFragment placed in R.id.container, and then injects the presenter through a
 * RefundModule built from that fragment, so the fragment must exist before injection. As the
 * fragment's RefundListener it moves on to the success screen, and as a DataErrDelegate it reports
 * errors in a snackbar.
 */
package com.cyrotec.ftthemepark.refund;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.refund.di.RefundModule;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * @Description: 退款申请
 */

public class RefundApplyActivity extends BaseToolBarActivity implements DataErrDelegate ,RefundApplyFragment.RefundListener{

    /**
     * Filled by the inject call near the end of initFragment.
     */
    @Inject
    RefundPresenterImpl presenter;


    private RefundApplyFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Passes the amount on as the success screen's extra and finishes, so Back from the success
     * screen does not return to the form.
     */
    @Override
    public void onRefundSuccess(double amount) {
        Intent intent = new Intent(this, RefundSuccessActivity.class);
        intent.putExtra(RefundSuccessFragment.KEY_REFUND_AMOUNT,amount);
        startActivity(intent);
        finish();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.refund_apply);

        Intent intent = getIntent();

        RefundInfoBean mRefundInfoBean = intent.getParcelableExtra(RefundApplyFragment.REFUND_DATA_KEY);

        // Create fragment
        fragment = RefundApplyFragment.newInstance(mRefundInfoBean);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, RefundApplyFragment.FRAGMENT_TAG
        );

        // Inject presenter
        getApiServiceComponent().refundComponent(new RefundModule(fragment)).inject(this);

        AnalyticsUtils.trackEvent(this,"refundTicket");
    }

    @Override
    public void onError(int requestCode, String errMsg) {
        // Request code -2 closes the screen; the snackbar message is shown in every case.
        if(requestCode == -2){
            finish();
        }
        showSnackBarTip(errMsg);
    }
}
