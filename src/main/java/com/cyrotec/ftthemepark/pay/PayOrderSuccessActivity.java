/*
 * Shows the payment-success screen: it closes the pay activities, hosts PayOrderSuccessFragment,
 * logs analytics events and turns the fragment's button callbacks into navigation. Values travel
 * from the start/startWithData intent extras into initFragment, which hands category, order id,
 * source and the payment data string to the fragment. The fragment calls back through
 * PayOrderSuccessListener, and every callback starts another screen and then finishes this one.
 * orderCategory is kept in a field because onOpenOrder and onDestroy branch on it after
 * initFragment has read it from the intent.
 */
package com.cyrotec.ftthemepark.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.MyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.booking.bookinglist.MyBookingActivity;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.hotel.order.MyOrderHotelDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentorder.RentOrderDetailActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.CarDetailActivity;
import com.cyrotec.ftthemepark.stopcar.detail.MonthCarDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.ActivateSuccessEventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 支付成功页面
 *              --Fragment
 *              --消息通知
 *
 */

public class PayOrderSuccessActivity extends BaseToolBarActivity
    implements PayOrderSuccessFragment.PayOrderSuccessListener{


    // 订单类型， ticketType
    private int orderCategory;
    /**
     * Extra keys written by startWithData and read in initFragment; if one side changes without
     * the other, initFragment falls back to its defaults (0 for category, -1 for source).
     */
    public static final String EXTRA_ORDER_CATEGORY = "order_category";
    public static final String EXTRA_ORDER_ID = "order_id";
    // 支付来源
    public static final String EXTRA_SOURCE = "source";
    // 支付信息
    public static final String EXTRA_DATA = "extra_data";

    /**
     * Entry point for callers with no payment details: it delegates with an empty data string, and
     * that string becomes the fragment's extra data.
     */
    public static void start(Context context, int type, String orderId, int source){
        startWithData(context,type,orderId,source,"");
    }

    /**
     * type becomes orderCategory, which picks the analytics event, the button labels and the order
     * detail screen; source refines it (type 1 with source 4 is a card renewal). extraData is the
     * string the fragment parses into PaySuccessInfoBean to show the amount paid.
     */
    public static void startWithData(Context context, int type, String orderId, int source, String extraData){
        Intent starter = new Intent(context, PayOrderSuccessActivity.class);
        starter.putExtra(EXTRA_ORDER_CATEGORY, type);
        starter.putExtra(EXTRA_ORDER_ID,orderId);
        starter.putExtra(EXTRA_SOURCE,source);
        starter.putExtra(EXTRA_DATA,extraData);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        // Generic layout whose R.id.container receives the fragment added in initFragment.
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // 关闭支付的Activity
        ActivityUtils.exitPayActs();
        setTitleCenter(R.string.pay_success_text);
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // A missing category reads as 0, which matches no branch in trackPaySuccess or
        // onOpenOrder, so only the generic page event fires and "my order" opens just the order
        // list.
        orderCategory = getIntent().getIntExtra(EXTRA_ORDER_CATEGORY,0);
        // A missing source reads as -1, which matches none of the source cases below or in the
        // fragment.
        int source = getIntent().getIntExtra(EXTRA_SOURCE,-1);
        String data = getIntent().getStringExtra(EXTRA_DATA);
        PayOrderSuccessFragment fragment = PayOrderSuccessFragment.newInstance(orderCategory,
                orderId,source,data);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, PayOrderSuccessFragment.TAG);

        // Called with the same values that were passed to the fragment, so the logged event
        // matches the buttons the user sees.
        trackPaySuccess(orderCategory,source);
    }

    /**
     * 埋点
     * 0.门票
     * 1.年卡支付，为自己
     * 2.年卡支付，为他人
     * 3.附属卡支付
     * 4.续卡支付
     */
    private void trackPaySuccess(int orderType,int source){

        // The generic page event is logged every time; at most one specific event follows, chosen
        // by orderType and, for types 1, 7 and 9, also by source. Example: orderType 1 with source
        // 2 logs annualCardPaySuccessOther, while orderType 7 with source 2 logs nothing extra.
        AnalyticsUtils.trackEvent(this,"paySuccessPage");

        // For category 1 the Javadoc's source values 0–4 apply; any other source, including the -1
        // default, adds no specific event.
        if (orderType == 1){
            switch (source){
                case 0:
                    AnalyticsUtils.trackEvent(this,"buyTicketVCPaySuccess");
                    break;
                case 1:
                    AnalyticsUtils.trackEvent(this,"annualCardPaySuccessSelf");
                    break;
                case 2:
                    AnalyticsUtils.trackEvent(this,"annualCardPaySuccessOther");
                    break;
                case 3:
                    AnalyticsUtils.trackEvent(this,"payAttachCardSuccess");
                    break;
                case 4:
                    AnalyticsUtils.trackEvent(this,"payRenewalCardSuccess");
                    break;
            }
        }else if (orderType == 2){
            AnalyticsUtils.trackEvent(this,"payDiningSuccess");
        }else if (orderType == 5){
            AnalyticsUtils.trackEvent(this,"payParkingSuccess");
        }else if (orderType == 7){
            // Booking payments are told apart only by source 0 or 1; other sources log no booking
            // event.
            if (source == 0){
                AnalyticsUtils.trackEvent(this,"payBookingSuccess");
            }else if (source == 1){
                AnalyticsUtils.trackEvent(this,"payBookingSuccessTopic");
            }
        }else if (orderType == 9){
            // 相册支付 1.相册首页支付 2.他人相册支付 3.旁观高清照支付
            if (source == 1){
                AnalyticsUtils.trackEvent(this,"photoHomePaySelectPackagesSuccess");
            }else if (source == 2){
                AnalyticsUtils.trackEvent(this,"photoPersonPaySelectPackagesSuccess");
            }else if (source == 3){
                AnalyticsUtils.trackEvent(this,"photoPreviewPaySelectPackagesSuccess");
            }
        }else if (orderType == 10){
            // 租赁
            AnalyticsUtils.trackEvent(this,"leasePayOrderSuccess");
        }else if (orderType == 3){
            // 酒店下单
            AnalyticsUtils.trackEvent(this,"hotelCommitPaySuccess");
        }else if (orderType == 11){
            // 停车计时卡
            AnalyticsUtils.trackEvent(this,"parkingCardPaySuccess");
        }

    }

    @Override
    public void onReturnMain() {
        // The extra flags the arrival for MainActivity; finish() then removes this page so Back
        // cannot return to it.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from_pay_success",true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onOpenOrder(String orderId) {

        // The order list is always built with the order id and becomes the lower activity of the
        // stack, so Back from a detail page lands on the list and not on this screen.
        Intent parentIntent = new Intent(this, MyOrderListActivity.class);
        parentIntent.putExtra("order_id", orderId);

        Intent targetIntent = null;

        // Only categories 1 (ticket), 10 (rental), 3 (hotel), 5 (parking) and 11 (parking card)
        // have a detail screen; any other category, such as 7 or 9, leaves targetIntent null.
        if (orderCategory == 1) {
            // 门票
            targetIntent = MyOrderTicketDetailActivity.createIntent(this, orderId);

        } else if (orderCategory == 10) {
            // 租赁
            targetIntent = RentOrderDetailActivity.newIntent(this, orderId);

        }else if (orderCategory == 3) {
            // 酒店
            targetIntent = MyOrderHotelDetailActivity.createIntent(this,orderId);
        }else if (orderCategory == 5){
            //停车
            targetIntent = CarDetailActivity.createIntent(this,orderId);
        }else if (orderCategory == 11){
            // 停车计时卡
            targetIntent = MonthCarDetailActivity.createIntent(this,orderId);
        }

        if (targetIntent == null) {
            startActivity(parentIntent);
        } else {
            // startActivities puts the last intent on top, so the detail page shows above the
            // list.
            startActivities(new Intent[]{parentIntent, targetIntent});
        }

        finish();
    }

    @Override
    public void onOpenYearCard() {
        // Both the "share with friend" and the "my year card" buttons end up here; the fragment
        // tells them apart only in the analytics event it logs.
        CardActivateListActivity.launch(this);
        finish();
    }

    @Override
    public void onOpenBooking() {
        MyBookingActivity.launch(this);
        finish();
    }

    @Override
    public void onOpenAlbum() {
        MyPhotoAlbumActivity.startByIndex(this);
        finish();
    }

    @Override
    public void onOpenTransactionDetail(String orderId) {
        WalletH5Activity.startTransactionDetail(this,orderId);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For category 1, an ActivateSuccessEventBean goes to the default EventBus whenever this
        // screen is destroyed, whichever callback or Back press closed it.
        if (orderCategory == 1){
            EventBus.getDefault().post(new ActivateSuccessEventBean(16));
        }
    }
}
