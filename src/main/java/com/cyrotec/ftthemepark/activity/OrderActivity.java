/*
 * Entry screen for the user's order list. initFragment styles the toolbar, reads the "orderType"
 * extra and adds an OrderTabFragment for that type. Clicks come back through onOrder, which routes
 * by the model's type. Negative codes lead to login, the reservation result page or a URL action.
 * Other types lead to the order detail or payment screens, or open a receipt-confirmation dialog.
 * The orderId field carries the order from that dialog to onSure, which hands it to the fragment's
 * filterCommodity.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.beapoke.BeapokeActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnOrderListener;
import com.cyrotec.ftthemepark.dialog.ReceiptDialogFragement;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.order.OrderTabFragment;
import com.cyrotec.ftthemepark.orderdetail.OrderDetailActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**
 * @desc    我的订单列表入口页
 *
 */

public class OrderActivity extends BaseToolAppCompatActivity implements OnErrorListener, OnOrderListener, ReceiptDialogFragement.OnDialogSure
        , OrderTabFragment.OnContentListener{

    public static final String TAG = OrderActivity.class.getSimpleName();

    private OrderTabFragment mOtherOrderFragment;
    /**
     * Overwritten in initFragment by the "orderType" extra, which falls back to 0 when absent, so
     * the initial 1 only holds before that call.
     */
    private int orderType = 1;
    /**
     * Order awaiting receipt confirmation: set when a type 6 list click opens the dialog, cleared
     * to null by onContent, and read by onSure.
     */
    private String orderId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.orders);
        titleCenter.setTextColor(ContextCompat.getColor(this, R.color.low_gray));
        toolbar.setBackgroundResource(R.color.view_bg_col);
        toolbar.setNavigationIcon(R.mipmap.back_bg);
        orderType =  getIntent().getIntExtra("orderType", 0);

        mOtherOrderFragment = OrderTabFragment.newInstance(orderType, null, false);
        ActivityUtils.addFragmentToActivity(mFragmentManager, mOtherOrderFragment, R.id.container, OrderTabFragment.TAG);

    }

    @Override
    public void onError(String message) {

        showSnackbarTip(message);
    }

    @Override
    public void onOrder(OrderDetailsModel orderDetailsModel, boolean isDetail) {

        Intent intent = new Intent();
        // Negative types are control codes handled here; every other value falls through to
        // clickBtnStatus.
        switch (orderDetailsModel.getType()){

            case -2:
                // 跳到登陆页
                intent.setClass(OrderActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            case -3:
                // 跳到我预约的页面
                intent.setClass(OrderActivity.this, BeapokeActivity.class);
                intent.putExtra("result_title", orderDetailsModel.getTitcket());
                intent.putExtra("result", true);
                intent.putExtra("type", 1);
                startActivity(intent);
                // Finishing removes the order list from the back stack, so leaving the reservation
                // page does not return here.
                finish();
                break;
            case -1:
                // The model's URL is used as an intent action, so the target is resolved by intent
                // filters. The parkId extra is the cached "last_parkid" value (0 if none) turned
                // into a string.
                intent.setAction(orderDetailsModel.getUrl());
                intent.putExtra("parkId", "" + mFTThemeParkApplication.getCacheData("last_parkid", 0));
                startActivity(intent);
                break;
            default:

               clickBtnStatus(orderDetailsModel,isDetail);
                break;
        }
    }

    /**
     * description：根据订单状态 跳转相应页面
     * <p>
     * param: orderDetailsModel 订单参数
     * param: isDetail 是否详情页
     */
    private void clickBtnStatus(OrderDetailsModel orderDetailsModel,boolean isDetail) {

        Intent intent = new Intent();

        // In detail mode every type opens the detail screen; the type switch below applies only to
        // clicks from the list.
        if (isDetail) {//详情页

            intent.setClass(OrderActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_details", orderDetailsModel);
            startActivity(intent);

        } else {//订单列表页
            // Types 1, 3, 4, 5, 7 and 8 open details, 2 opens payment, 6 asks for receipt
            // confirmation, and any other value does nothing.
            switch (orderDetailsModel.getType()) {
                case 1:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                    // 跳到订单详情页
                    intent.setClass(OrderActivity.this, OrderDetailActivity.class);
                    intent.putExtra("order_details", orderDetailsModel);
                    startActivity(intent);
                    break;

                case 2:
                    
                    PayParams payParams = new PayParams();
                    // The payment type is the order's own type shifted by one, e.g. an orderType
                    // of 1 becomes pay type 2.
                    payParams.setType(orderDetailsModel.getOrderType()+1);
                    payParams.setOrderId(orderDetailsModel.getOrderId());
                    payParams.setOrderCount(orderDetailsModel.getNum());
                    payParams.setOrderDate(orderDetailsModel.getDate());
                    payParams.setOrderPrice(orderDetailsModel.getMoney());
                    payParams.setOrderName(orderDetailsModel.getTitcket());
                    payParams.setOrderAddress(orderDetailsModel.getAddress());
                    
                    // 跳到支付页
                    intent.setClass(OrderActivity.this, PayOrderActivity.class);
                    intent.putExtra("params",payParams);
                    startActivity(intent);

                    break;

                case 6:
                    // 提示是否核对
                    orderId = orderDetailsModel.getOrderId();
                    showDialogReceipt(getString(R.string.order_receipt_title1),getString(R.string.order_receipt_content));

                    break;
                default:
                    break;
            }
        }


    }

    /**
     * description：提示是否核对
     * <p>
     * param: title 提示标题
     * param: content 提示内容
     */
    private void showDialogReceipt(String title,String content) {

        ReceiptDialogFragement.newInstance(title,content)
                              .show(mFragmentManager,ReceiptDialogFragement.TAG);
    }

    @Override
    public void onSure() {
        // 去其他订单 重新加载处理了核对的订单
        if(mOtherOrderFragment.isAdded()&& !mOtherOrderFragment.isHidden()){
            mOtherOrderFragment.filterCommodity(orderId);
        }
    }

    @Override
    public void onContent(String title, String content) {
        // Cleared because this dialog is not tied to an order, so confirming it makes onSure pass
        // null to filterCommodity.
        orderId = null;
        showDialogReceipt(title,content);
    }
}
