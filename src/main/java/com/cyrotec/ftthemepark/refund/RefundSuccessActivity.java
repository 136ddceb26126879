/*
 * Shows the refund success screen. initFragment reads the amount extra (0.00 when it is absent),
 * places a RefundSuccessFragment showing it in R.id.container, closes the payment-flow screens
 * through ActivityUtils.exitPayActs, and tracks the event. As the fragment's listener it opens
 * either the order list or the main screen, finishing itself in both cases so Back does not return
 * here.
 */
package com.cyrotec.ftthemepark.refund;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

/**
 * @Description: 退款成功
 */

public class RefundSuccessActivity extends BaseToolBarActivity implements RefundSuccessFragment.RefundSuccessListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onOrderDetail() {
        Intent intent = new Intent(this, MyOrderListActivity.class);

        // Besides the target class, this action string is the only thing set on the intent.
        intent.setAction("com.cyrotec.ftthemepark.personOrder");
        startActivity(intent);

        finish();
    }

    @Override
    public void onBackMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private RefundSuccessFragment fragment;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.refund_success_text);

        // Create fragment
        fragment = RefundSuccessFragment.newInstance(
                getIntent().getDoubleExtra(RefundSuccessFragment.KEY_REFUND_AMOUNT,0.00d));
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, RefundSuccessFragment.FRAGMENT_TAG
        );

        //退出所有支付流程
        ActivityUtils.exitPayActs();

        AnalyticsUtils.trackEvent(this,"refundSuccess");
    }
}
