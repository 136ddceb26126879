/*
 * Hosts the success screen shown after a scan-code payment. It styles the toolbar and status bar
 * and rebuilds a TcpDataBean from the launch intent. It attaches the coupon list from the same
 * intent to that bean. It then adds a PayCodeSuccessFragment showing the bean to the container
 * view under the fragment's simple class name.
 */
package com.cyrotec.ftthemepark.wallet.paycodesuccess;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpDataBean;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * @Description: 扫码付款成功
 */

public class PayCodeSuccessActivity extends BaseToolBarActivity {

    public static final String EXTRA_COUPON = "coupon";
    public static final String EXTRA_BEAN = "bean";


    @Override
    public void initFragment(Bundle savedInstanceState) {

        setToolbarBackground(R.color._3a98ff);

        setTitleCenterColor(ContextCompat.getColor(this, R.color.white));

        setNavigationIcon(R.mipmap.back);

        // Below Android M (API 23), the status bar takes the color_disable color; from M onward,
        // it uses the same color as the toolbar.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
        } else {
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color._3a98ff), 0);
        }

        setTitleCenter("支付");

        Intent intent = getIntent();
        TcpDataBean bean = intent.getParcelableExtra(EXTRA_BEAN);

        // Coupons travel as a separate parcelable list under EXTRA_COUPON and are set on the bean
        // here, so the fragment receives a single object. EXTRA_BEAN is a required extra at this
        // point.
        bean.setDiscountInfoList(intent.getParcelableArrayListExtra(EXTRA_COUPON));

        PayCodeSuccessFragment payCodeSuccessFragment =
                PayCodeSuccessFragment.newInstance(bean);

        ActivityUtils.addFragmentToActivity(mFragmentManager,payCodeSuccessFragment,R.id.container,
                PayCodeSuccessFragment.class.getSimpleName());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_no_shadow;
    }
}
