/*
 * Hosts PayOrderFragment for an order being paid. It registers itself through
 * ActivityUtils.addPayActs, as PaySuccessActivity also does before it calls exitPayActs. It then
 * posts an OrderEvent and passes the PayParams from the intent to the fragment.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.OrderEvent;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.fragment.PayOrderFragment;

import org.greenrobot.eventbus.EventBus;

public class PayOrderActivity extends BaseToolAppCompatActivity {

    PayOrderFragment mFragment;

    private PayParams params;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);

        EventBus.getDefault().post(new OrderEvent());

        titleCenter.setText("支付订单");

        // This must run before newInstance, which receives params. A missing extra gives null.
        getIntentData();

        mFragment = PayOrderFragment.newInstance(params);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment);
        transaction.commitAllowingStateLoss();

    }

    private void getIntentData() {
        params = getIntent().getParcelableExtra("params");
    }
}
