/*
 * Hosts a free-booking web page inside a CommonWebFragment and lets the page call native code
 * through JsInterface. The page URL is read from the application cache under "free_booking_url",
 * and the park id and name come from the launching Intent. When the page asks to link a ticket,
 * its JS callback name is stored in scanCallback and the scanner screen opens. The scan result
 * comes back over EventBus and is passed to that callback. When the page asks to book, the
 * presenter requests booking data and then either opens BookingActivity or calls the stored
 * loadFailCallback.
 */
package com.cyrotec.ftthemepark.booking.bookingfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreeContract;
import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreePresenter;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.scanner.eventbus.ScanResultBusBean;
import com.cyrotec.ftthemepark.scanner.other.TicketH5ScanActivity;
import com.cyrotec.ftthemepark.web.CommonWebFragment;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @description 免费预约H5的界面
 *
 */
public class BookingFreeH5Activity extends StatusImmersionBaseActivity implements BookingFreeContract.BookingFreeContractView, CommonWebFragment.BridgeProvider{

    public static final String PARK_NAME_KEY = "park_name";
    public static final String PARK_ID_KEY = "park_id";

    private CommonWebFragment webFragment;
    @Inject
    BookingFreePresenter presenter;

    private String parkName;
    private int parkId;

    private String bookingUrl;
    private String scanCallback;
    private String loadFailCallback;

    private Handler handler = new Handler();

    /**
     * The park id and name travel as Intent extras under PARK_ID_KEY and PARK_NAME_KEY.
     * initFragment reads them back, and parkId falls back to 0 when its extra is absent.
     */
    public static void launch(Context context, int parkId, String parkName){
        Intent intent = new Intent(context,BookingFreeH5Activity.class);
        intent.putExtra(PARK_ID_KEY,parkId);
        intent.putExtra(PARK_NAME_KEY,parkName);
        context.startActivity(intent);
    }

    @Override
    public void setPresenter(@NonNull BookingFreeContract.BookingFreePresenterContract presenter) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy bounds the span in which
        // obtainScanCodeResult can receive ScanResultBusBean events.
        EventBus.getDefault().register(this);
        ActivityUtils.addPayActs(this);
        setTitleCenter(R.string.booking_free_obtain);

        parkName = getIntent().getStringExtra(PARK_NAME_KEY);
        parkId = getIntent().getIntExtra(PARK_ID_KEY,0);
        bookingUrl = (String) mApplication.getCacheData("free_booking_url","");
        String jsName = getIntent().getStringExtra("js_name");
        webFragment = CommonWebFragment.newInstance(bookingUrl,jsName);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                webFragment,R.id.container, CommonWebFragment.TAG2);

        // Injection runs after the fragment is added, so presenter keeps its default null until
        // this line; goFreeBooking uses presenter when the page calls it.
        getApiServiceComponent().bookingComponent(new BookingModule(this)).inject(this);
    }

    @Override
    public void showBooking(int itemId, int timeId, BookingInfoBean bookingInfoBean) {
        BookingActivity.startFreeBooking(this, itemId, timeId, bookingInfoBean);
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, where loadUrl is called. Backslashes are
     * doubled first so the escapes added for quotes and line breaks are not doubled again; for
     * example, with scanCallback cb, the code a"b becomes a\"b and the call becomes
     * javascript:cb("a\"b").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void obtainScanCodeResult(ScanResultBusBean bean){
        //扫票根条码返回的结果
        // escape the scanned code so it stays inside the JS string literal
        String code = String.valueOf(bean.code).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        webFragment.loadUrl("javascript:" + scanCallback + "(\"" + code + "\")");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(null != handler){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Shows the error text, then calls with no arguments the JS function whose name goFreeBooking
     * last stored.
     */
    @Override
    public void onLoadFail(ErrorBean bean) {
        showSnackBarTip(bean.getErrMessage());
        webFragment.loadUrl("javascript:" + loadFailCallback + "()");
    }

    @Override
    public JsBridge getBridge() {
        return new JsInterface(webFragment,bookingUrl);
    }

    public class JsInterface extends JsBridge{

        JsInterface(Fragment webFragment, String webUrl) {
            super(webFragment, webUrl);
        }

        /**
         * 关联票根
         */
        @JavascriptInterface
        public void associatedTicket(String callback){
            // Only the latest callback name is kept, and obtainScanCodeResult uses whatever name
            // is stored when the scan result arrives.
            scanCallback = callback;
            activity.runOnUiThread(() -> TicketH5ScanActivity.launchTicketH5(BookingFreeH5Activity.this,
                    parkId, 2));
        }

        /**
         * 跳转到指定的自由行页面
         */
        @JavascriptInterface
        public void goFreeBooking(int itemId, int timeId, String callback){
            // Stored so that onLoadFail can call this function if the booking request fails.
            loadFailCallback = callback;
            activity.runOnUiThread(() -> {
                presenter.requestBooking(itemId, timeId);
            });
        }

        @JavascriptInterface
        public int getParkId(){
            return parkId;
        }

        @JavascriptInterface
        public String getParkName(){
            return parkName;
        }
    }


}
