/*
 * Hosts the order-detail screen. It takes an OrderDetailsModel from the starting Intent, passes it
 * to a new OrderDetailsFragment, builds an OrderQcPresenterImpl around that fragment and adds the
 * fragment to the container. After that it serves as the fragment's OnContentListener, turning
 * button callbacks into navigation to payment, order QR or map screens. As OnErrorListener it
 * shows error messages in a snackbar.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.PayOrderActivity;
import com.cyrotec.ftthemepark.activity.ProjectMapActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

public class OrderDetailActivity extends BaseToolAppCompatActivity implements OrderDetailsFragment.OnContentListener,OnErrorListener {
    /**
     * Intent key under which the starting Intent carries the OrderDetailsModel parcel.
     */
    public static final String EXTRA_ORDER_DETAILS = "order_details";
    private OrderDetailsModel orderDetails;
    private OrderDetailsFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Both the fragment and the pay action read the order from this field.
        orderDetails = getIntent().getParcelableExtra(EXTRA_ORDER_DETAILS);

        setTitleCenter(R.string.od_title);

        fragment = OrderDetailsFragment.newInstance(orderDetails);

        // The presenter instance is not kept here. loadDetails in the fragment calls its presenter
        // field, so that field must be set through setPresenter before the fragment's logic runs.
        new OrderQcPresenterImpl(fragment);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, OrderDetailsFragment.TAG);
    }

    @Override
    public void onError(String msg) {
        showSnackbarTip(msg);
    }

    @Override
    public void onActionClick(int resId) {
        Intent intent = new Intent();
        switch (resId){
            case R.id.food_pay_btn:
                PayParams params = new PayParams();
                // The payment type is orderType shifted by one: a dining order (orderType 1) is
                // sent as type 2.
                params.setType(orderDetails.getOrderType() + 1);
                params.setOrderId(orderDetails.getOrderId());
                params.setOrderCount(orderDetails.getNum());
                params.setOrderDate(orderDetails.getDate());
                params.setOrderPrice(orderDetails.getMoney());
                params.setOrderName(orderDetails.getDescri());
                params.setOrderAddress(orderDetails.getAddress());
                intent.putExtra("params",params);
                intent.setClass(OrderDetailActivity.this,
                        PayOrderActivity.class);

                break;
            case R.id.food_pay_ma_btn:
                // OrderQcActivity reads the order back under this same key.
                intent.putExtra("order_details_model",orderDetails);
                intent.setClass(OrderDetailActivity.this,OrderQcActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void openProjectMap(String title,String time,double latitude,double longitude) {
        // The time argument is the formatted opening-hours string that the fragment builds in
        // bindMealViews.
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("openTime",time);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        intent.setClass(this,
                ProjectMapActivity.class);
        startActivity(intent);
    }
}
