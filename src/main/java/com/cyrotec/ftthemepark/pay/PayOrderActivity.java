/*
 * Hosts PayOrderFragment for one order and reacts to its callbacks. It opens wallet web pages to
 * set a password, reset a password or top up a balance, and moves on to the success screen once
 * payment finishes. initFragment reads the order category, order id, source and back-to-detail
 * flag from intent extras. The toolbar arrow and the back key both go through
 * navigateBackToDetail. That method either just finishes or opens the matching order detail screen
 * and then calls ActivityUtils.exitPayActs.
 */
package com.cyrotec.ftthemepark.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.albumorderdetail.AlbumOrderDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.MyOrderBookingDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderdining.MyOrderDiningDetailActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.pay.f.PayOrderModule;
import com.cyrotec.ftthemepark.pay.mvp.PayPresenter;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;

import javax.inject.Inject;

public class PayOrderActivity extends StatusImmersionBaseActivity implements DataErrDelegate, PayOrderFragment.PayOrderListener {

    public static final String EXTRA_ORDER_CATEGORY = "order_category";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_IS_BACK_DETAIL = "isBackDetail";

    private int orderCategory;
    private String orderId;

    private PayOrderFragment payOrderFragment;
    private boolean isBackDetail;

    /**
     * Field injection needs a non-private field, and the pay-order subcomponent fills it in
     * initFragment.
     */
    @Inject
    PayPresenter presenter;

    public static void startWithSource(Context context,int orderCategory,String orderId,int source,boolean isBackDetail){
        Intent intent = new Intent(context,PayOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_CATEGORY,orderCategory);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        intent.putExtra(EXTRA_SOURCE,source);
        intent.putExtra(EXTRA_IS_BACK_DETAIL,isBackDetail);
        context.startActivity(intent);
    }

    /**
     * Leaves out the source extra, so initFragment reads its default of -1.
     */
    public static void start(Context context,int orderCategory,String orderId,boolean isBackDetail){
        Intent intent = new Intent(context,PayOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_CATEGORY,orderCategory);
        intent.putExtra(EXTRA_ORDER_ID,orderId);
        intent.putExtra(EXTRA_IS_BACK_DETAIL,isBackDetail);
        context.startActivity(intent);
    }

    private void navigateBackToDetail(){
        if(!isBackDetail){
            finish();
        } else {
            // Maps category codes to detail screens: 10 rent, 9 album, 7 booking, 5 parking, 3
            // hotel, 2 dining, 1 ticket. Any other code opens nothing, including the default 0
            // from a missing extra, yet exitPayActs still runs.
            switch (orderCategory) {
                case 10://租赁订单
                    RentOrderDetailActivity.start(this,orderId);
                    break;
                case 9:
                    AlbumOrderDetailActivity.start(this,orderId);
                    break;
                case 7://预约
                    MyOrderBookingDetailActivity.start(this, orderId);
                    break;
                case 5://停车，返回停车详情
                    CarDetailActivity.start(this,orderId);
                    break;
                case 3:
                    MyOrderHotelDetailActivity.start(this, orderId);
                    break;
                case 2:
                    MyOrderDiningDetailActivity.start(this,orderId);
                    break;
                case 1:
                    MyOrderTicketDetailActivity.start(this, orderId);
                    break;
            }
            // Runs after the detail screen has been started; this activity was passed to
            // ActivityUtils.addPayActs in initFragment.
            ActivityUtils.exitPayActs();
        }
    }

    @Override
    public void onRetryPayment() {
        // The page is a local file whose path is read from mApplication's cache under
        // wallet_index_file_path; the part after # selects the wallet page and passes
        // from=payCode.
        String url = "file://"+mApplication.getCacheData("wallet_index_file_path","")+"#/resetPassword?from=payCode";
        Intent intent = new Intent(this, WalletH5Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        titleCenter.setText(getString(R.string.order_pay));

        orderCategory = getIntent().getIntExtra(EXTRA_ORDER_CATEGORY,0);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        int source = getIntent().getIntExtra(EXTRA_SOURCE,-1);
        isBackDetail = getIntent().getBooleanExtra(EXTRA_IS_BACK_DETAIL,false);

        // The fragment must exist before injection, because PayOrderModule is built from it.
        payOrderFragment = PayOrderFragment.newInstance(orderCategory,orderId,source);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                payOrderFragment,
                R.id.container,
                PayOrderFragment.TAG);

        getApiServiceComponent()
                .payOrderComponent(new PayOrderModule(payOrderFragment))
                .inject(PayOrderActivity.this);


        toolbar.setNavigationOnClickListener(view -> navigateBackToDetail());
        AnalyticsUtils.trackEvent(this, "payOrderPage");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    @Override
    public void onNeedSetPayPassword() {
        String url = "file://"+mApplication.getCacheData("wallet_index_file_path","")+"#/setPassword?from=payCode";
        Intent intent = new Intent(this, WalletH5Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void onError(int errorCode, String msg) {
        // For -2 the activity finishes, but the message is still handed to showSnackBarTip.
        if(errorCode == -2){
            finish();
        }
        showSnackBarTip(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true without calling super keeps the system's own back handling from running,
        // so back goes only through navigateBackToDetail; other keys fall through to the
        // superclass.
        switch(keyCode)
        {
            //监控返回键，系统返回键
            case KeyEvent.KEYCODE_BACK:
                navigateBackToDetail();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from another screen, such as the wallet pages
        // opened here, and the fragment is then asked to show its pay-done button.
        if(payOrderFragment != null){
            payOrderFragment.showPayDoneButton();
        }

    }

    @Override
    public void onPayFinished(int orderCategory,int source) {
        //关闭订单列表界面
        Activity act = mApplication.getActivity(MyOrderListActivity.class.getSimpleName());
        // The order list screen is looked up by its simple class name through
        // mApplication.getActivity and closed if it is found.
        if(act != null){
            act.finish();
        }
        // Uses the orderId from the intent, while the category and source come from the fragment's
        // callback arguments.
        PayOrderSuccessActivity.start(this,orderCategory ,orderId,source);
        this.finish();
    }

    @Override
    public void onInsufficientBalance(double balance) {
        // The balance is appended in Java's default double form, so 12.5 becomes
        // insufficient=12.5.
        String url = "file://"+mApplication.getCacheData("wallet_index_file_path","")+"#/charge?from=payCode&insufficient="+balance;
        Intent intent = new Intent(this, WalletH5Activity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
