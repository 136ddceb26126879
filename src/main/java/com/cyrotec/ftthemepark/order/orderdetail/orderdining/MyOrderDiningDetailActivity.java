/*
 * Hosts the dining order detail page: it reads the order id from the launching Intent, adds a
 * fragment that shows the order, and injects DiningPresenter through a module built from that
 * fragment. The fragment reports back through DiningDetailCallback to set the right title text,
 * close the page or go to payment. A tap on the right title opens a confirm dialog, and the user's
 * choice is passed to the fragment's cancelOrder or deleteOrder.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.order.detail.di.OrderDetailModule;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * Description : 餐饮订单的订单详情
 */
public class MyOrderDiningDetailActivity extends BaseToolBarActivity implements DataErrDelegate,
        MyOrderDiningDetailFragment.DiningDetailCallback {

    @Inject
    DiningPresenter presenter;

    private MyOrderDiningDetailFragment fragment;

    private String orderId;

    /**
     * Intent extra key read back in initFragment; createIntent and start are the ways to fill it.
     */
    public static final String EXTRA_ORDER_ID = "order_id";

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, MyOrderDiningDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    public static void start(Context context, String orderId) {
        Intent starter = createIntent(context, orderId);
        context.startActivity(starter);
    }


    @Override
    public void goPayOrder() {
        ActivityUtils.goPayOrderPage(this,
                2,
                orderId,
                false);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        ActivityUtils.addPayActs(this);

        setTitleCenter(R.string.od_title);

        // Null when the page was started without the extra, and then the fragment and the payment
        // page both get null.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);

        fragment = MyOrderDiningDetailFragment.newInstance(orderId);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                MyOrderDiningDetailFragment.TAG);

        // The module takes the fragment, so injection only happens after the fragment has been
        // created.
        getApiServiceComponent().myOrderDetailComponent(new OrderDetailModule(fragment))
                .inject(this);

        AnalyticsUtils.trackEventWithExtra(this,
                "orderDetailPage",
                String.valueOf(2));

    }


    @Override
    public void onError(int errorCode, String errorMessage) {
        // An error code of -2 closes the page, and the snackbar is still requested afterwards.
        if (errorCode == -2) {
            finish();
        }
        showSnackBarTip(errorMessage);
    }

    @Override
    public void closePage() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void rightMenuClick(){
        // The action is picked by the title's current text as set through showRightTitle. The
        // delete string opens the delete dialog, the cancel string opens the cancel dialog, and
        // any other text does nothing.
        if (titleRight.getText().equals(getText(R.string.app_base_delete))) {
            showDeleteDialog();
        } else if (titleRight.getText().equals(getText(R.string.app_base_cancel))) {
           showCancelDialog();
        }
    }

    @Override
    public void showRightTitle(String rightTitle) {
        setTitleRight(rightTitle);
        titleRight.setVisibility(View.VISIBLE);
    }


    /**
     * Confirming calls the fragment's cancelOrder; the cancel button is given no listener.
     */
    private void showCancelDialog() {
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_cancel_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm,
                        (dialog, view) -> fragment.cancelOrder())
                .build()
                .show(mFragmentManager);
    }

    private void showDeleteDialog() {
        new HintDialogFragment.Builder(this)
                .setMessage(R.string.order_delete_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete,
                        (dialog, view) -> fragment.deleteOrder())
                .build()
                .show(mFragmentManager);
    }
}
