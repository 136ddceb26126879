/*
 * Hosts MyOrderTicketDetialFragment, which shows the detail of one ticket order named by the
 * ORDER_KEY extra. initFragment creates the fragment, adds it to the container, and then injects
 * the presenter through a component built from an OrderDetailModule wrapping that fragment. The
 * fragment calls back through OrderTicketDetailListener to turn the right title button into
 * cancel, delete, or hidden. Errors arrive through DataErrDelegate's onError.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailModule;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.MyOrderTicketDetailPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 *
 * 我的门票订单详情
 */

public class MyOrderTicketDetailActivity extends BaseToolBarActivity
        implements DataErrDelegate, MyOrderTicketDetialFragment.OrderTicketDetailListener {

    private static final String TAG = "MyOrderTicketDetailActi";
    private MyOrderTicketDetialFragment fragment;

    /**
     * Extra holding the order key that is handed to the fragment.
     */
    public static final String ORDER_KEY = "order_key";
    public static final String ORDER_STATE = "order_state";
    /**是否是年卡*/
    public static final String ORDER_IS_YEARCARD = "order_is_yearcard";

    /**订单是否需要显示详情*/
    public static final String IS_ORDER_FULL = "is_order_full";

    /**
     * Sets only ORDER_KEY and sets IS_ORDER_FULL to false.
     */
    public static Intent createIntent(Context context, String orderKey){
        Intent intent = new Intent(context, MyOrderTicketDetailActivity.class);
        intent.putExtra(ORDER_KEY, orderKey);
        intent.putExtra(IS_ORDER_FULL, false);
        return intent;
    }

    public static void start(Context context, String orderKey){
        context.startActivity(createIntent(context, orderKey));
    }

    /**
     * Filled by inject(this) in initFragment and null before that call.
     */
    @Inject
    MyOrderTicketDetailPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Called when the pay countdown starts; the right button opens a confirmation dialog whose
     * confirm action runs fragment.cancelOrder.
     */
    @Override
    public void onPayCountdownStart() {
        setTitleRight(R.string.app_base_cancel);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(v -> new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_cancel_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm,
                        (dialog, view) -> fragment.cancelOrder()
                ).build().show(mFragmentManager));
    }

    /**
     * Replaces the button's text and listener, so delete now asks for confirmation before
     * fragment.deleteOrder.
     */
    @Override
    public void enableDelete() {
        setTitleRight(R.string.app_base_delete);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(v -> new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_delete_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete,
                        (dialog, view) -> fragment.deleteOrder()
                ).build().show(mFragmentManager));
    }

    @Override
    public void onDetailCleared() {
        // Only hides the button; the last click listener stays set.
        titleRight.setVisibility(View.GONE);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);

        setTitleCenter(R.string.od_title);

        // Expects the intent to carry extras, as createIntent provides; if there are none,
        // getExtras() returns null and this line throws.
        fragment = MyOrderTicketDetialFragment
                .newInstance(getIntent().getExtras().getString(ORDER_KEY));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, "MyOrderTicketDetialFrag");

        // Runs after the fragment is created because the module is built around that fragment.
        getApiServiceComponent().myOrderDetailComponent(new OrderDetailModule(fragment)).inject(this);

        // 添加追踪
        AnalyticsUtils.trackEventWithExtra(this, "orderDetailPage", String.valueOf(1));
    }

    @Override
    public void onError(int status,String errorMsg) {

        // A status of -2 closes the screen, but the message below is still shown.
        if (status == -2)
            finish();

        showSnackBarTip(errorMsg);
    }
}
