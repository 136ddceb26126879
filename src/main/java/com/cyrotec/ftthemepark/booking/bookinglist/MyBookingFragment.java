/*
 * Shows the user's bookings in a pull-to-refresh list, fetched from the presenter 20 per page,
 * sorted newest date first, with a date header only on the first item of each date. Refresh and
 * load-more share the inherited dataList and type flag: type 0 replaces the list and type 1
 * appends to it. Tapping an item opens its voucher. The navigation action first checks location
 * permissions and location services, then hands the item to the presenter, and showNavigationEntry
 * later opens the route or shows a tip. Voucher and login events on EventBus force a reload from
 * page 1.
 */
package com.cyrotec.ftthemepark.booking.bookinglist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.booking.adapter.BookingListAdapter;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingItemBean;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListContract;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.booking.eventbus.BookingVoucherEventBean;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBookingFragment extends BaseRefreshFragment<BookingItemBean> implements BookingListContract.BookingListView,View.OnClickListener{

    public static final String TAG = MyBookingFragment.class.getSimpleName();

    /**
     * Set through setPresenter and cleared in onDetachView, so it is null before injection and
     * after detach.
     */
    private BookingListContract.BookingListPresenter presenter;
    /**
     * The host activity, taken in onAttach, which throws if the host does not implement
     * MyBookingListener.
     */
    private MyBookingListener listener;
    private Activity activity;
    /**
     * Both dialogs are created lazily on the first navigation click, so they stay null until then;
     * this is why the dismiss methods check for null.
     */
    private LocationDialogFragment locationSettingsDialog;
    private LocationDialogFragment coarseLocationDialog;
    private BookingListAdapter adapter;

    /**
     * Request codes passed with the two settings screens this fragment starts for a result.
     */
    private final int requestCodeLocationSettings = 10;
    private final int requestCodeAppSettings = 11;

    public static MyBookingFragment newInstance(){
        Bundle args = new Bundle();
        MyBookingFragment fragment = new MyBookingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        RecyclerView rvList = ultraPullRefreshView.getRecyclerView();
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built around the current dataList, but a refresh replaces that reference,
        // so showBookingList hands the list to the adapter again with setDataList.
        adapter = new BookingListAdapter(activity, dataList, R.layout.item_my_booking);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener((v, data, pos) -> {
            BookingItemBean item = (BookingItemBean) data;
            // A row tap opens the voucher by the item's order id alone.
            listener.openBookingVoucher(item.getOrderId());
        });
        adapter.setOnBookingActionListener(new BookingListAdapter.OnBookingActionListener() {
            @Override
            public void onProjectIntroRequested(String parkId, String replaceTitle, ProjectBean projectBean, TrajectoryBean trajectoryBean) {
                listener.openProjectMap(parkId,replaceTitle,projectBean,trajectoryBean);
            }

            @Override
            public void onMapNavigationRequested(BookingItemBean item) {
                // Navigation does not go straight to the host: it must first pass the permission
                // and location-service checks.
                checkLocationAndBook(item);
            }
        });
        rvList.setAdapter(adapter);
    }

    private void checkLocationAndBook(BookingItemBean item){
        if(locationSettingsDialog == null){
            locationSettingsDialog = LocationDialogFragment.createInstance(true);
        }
        if(coarseLocationDialog == null){
            coarseLocationDialog = LocationDialogFragment.createInstance(false);
        }

        // Both coarse and fine location must be granted; having only one of them falls through to
        // the permission branch.
        if(DensityUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                && DensityUtils.hasPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION)){
            // 判断定位服务开启是否
            if(LocationUtils.isLocationServiceEnabled(activity)){
                //开启
                presenter.openItemDetail(item);
            }else{
                locationSettingsDialog.show(mChildFragmentManager);
            }
        }else{
            // 位置权限
            if(DensityUtils.isPermissionDenied(activity,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                coarseLocationDialog.show(mChildFragmentManager);
            }else{
                LocationPermissions.requestLocationFromFragment(this,() -> {
                    if(LocationUtils.isLocationServiceEnabled(activity)){
                        presenter.openItemDetail(item);
                    }else{
                        locationSettingsDialog.show(mChildFragmentManager);
                    }
                });
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh state and also closes the wait dialog that the retry button
        // opens with show.
        onEnd();
        dismiss();
    }

    @Override
    public void showBookingList(List<BookingItemBean> data) {
        adapter.setHasData(true);

        // Type 0 (refresh) replaces the list reference with the returned page, and loadOver(false)
        // re-enables load-more after an earlier failure set loadOver(true).
        if(type == 0){
            dataList = data;
            ultraPullRefreshView.loadOver(false);
        }else{
            // An empty page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            if(data.size() != 0){
                dataList.addAll(data);
                pageIndex ++;
            }
        }

        // Sorting and header flags must be applied before the adapter is notified, because they
        // reorder the rows and change which rows show a date.
        markDateVisibility();
        adapter.setDataList(dataList);
        adapter.notifyDatas();
    }

    @Override
    public void showNavigationEntry(boolean isIntrda,BookingItemBean item) {
        // When isIntrda is false, no route opens; instead a tip naming the item's park is shown.
        if(isIntrda){
            listener.openRoute(item);
        }else{
            showSnackbarTip(getString(R.string.no_in_area_tip,item.getParkName()));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.activity = getActivity();

        if(context instanceof MyBookingListener){
            listener = (MyBookingListener)context;
        }else{
            throw new RuntimeException(context.toString()+"must implement BookingListener");
        }
    }

    @Override
    public void onLogicPresenter() {
        //订阅事件
        EventBus.getDefault().register(this);
        // The EventBus registration made here is undone only in onDetachView, so the two calls
        // must stay paired.
        ultraPullRefreshView.enableAutoRefresh(true);
    }

    /**
     * Holds the next page to request. For example, after a refresh it is 1; load-more raises it to
     * 2 and requests page 2; a page that comes back with data makes it 3.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;

    @Override
    public void onRefreshView() {
        // A refresh always restarts from page 1 and sets type 0, so the result replaces rather
        // than appends.
        type = 0;
        pageIndex = 1;
        presenter.loadBookingList(1,pageSize);
    }

    @Override
    public void onLoadView(int pageIndex) {
        type = 1;
        // The parameter is ignored, and the field is used instead; the bump from 1 to 2 stops
        // load-more from re-requesting the page that the refresh already loaded.
        if(this.pageIndex == 1){
            this.pageIndex ++;
        }
        presenter.loadBookingList(this.pageIndex,pageSize);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        int errorCode = errorBean.getErrCode();
        switch (errorCode){
            // -1999999 shows the no-network tip, whose net_btn retries. The list state and the
            // load-more setting are left as they are.
            case -1999999:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            case -3:
                // -3 marks the list as empty, stops load-more and offers the button that opens the
                // booking topic screen.
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.booking_empty_list_tip),
                        getString(R.string.goto_booking_str), TipBean.DataStatus.NO_DATA);
                break;
            default:
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);

                setTipInfo(errorBean.getErrMessage(),"", TipBean.DataStatus.NO_DATA);
                // Only the default branch forwards the error to mDataErrDelegate; in the host
                // activity, code -2 there closes the screen.
                mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
                break;
        }

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Rebuilds the adapter's empty view each time a tip is set, then uses the empty-booking
        // image and the given tip text.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_booking);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object){
        if(object instanceof BookingVoucherEventBean){
            onRefreshView();
        }else if(object instanceof LoginBean){
            onRefreshView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.order_btn: // the button BaseTipAdapter shows on an empty list
            case R.id.empty_btn:
                BookingTopicActivity.start(getActivity());
                break;
            case R.id.net_btn:
                // Shows a wait dialog before retrying; hideLoading closes it when loading ends.
                show(getString(R.string.wait_str));
                onRefreshView();
                break;
            case R.id.login_btn:
                LoginActivity.launch(getActivity());
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull BookingListContract.BookingListPresenter presenter) {
        // Rejects a null presenter at the point of injection, so a missing binding fails here and
        // not later at a load call.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        // After this, presenter and listener are null, so any callback that arrives later and uses
        // them would fail.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
        listener = null;
    }

    interface MyBookingListener {
        /**
         * Implemented by the host activity, which turns each call into a navigation to another
         * screen.
         */
        void openBookingVoucher(String orderId);

        void openProjectMap(String parkId,String replaceTitle,ProjectBean projectBean, TrajectoryBean trajectoryBean);

        void openRoute(BookingItemBean item);
    }

    // Only the first item of each booking date shows the date header
    private void markDateVisibility(){
        // Sorts dataList in place and then flags each item by first occurrence of its date string.
        // For example, dates A, A, B after sorting give headers true, false, true.
        sortByBookingDate(dataList);

        List<String> dates = new ArrayList<>();
        for (BookingItemBean item : dataList) {
            if(!dates.contains(item.getBookingDateStr())){
                dates.add(item.getBookingDateStr());
                item.setShowDate(true);
            }else{
                item.setShowDate(false);
            }
        }
    }

    private void sortByBookingDate(List<BookingItemBean> data){
        // Orders by parsed booking date, newest first, because date2 is compared to date1.
        // Collections.sort is stable, so items with the same date keep their incoming order.
        Collections.sort(data,(o1, o2) -> {
            Date date1 = DateUtils.parseDate(o1.getBookingDateStr());
            Date date2 = DateUtils.parseDate(o2.getBookingDateStr());
            return date2.compareTo(date1);
        });
    }

    public void openLocationSettings(){
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent,requestCodeLocationSettings);
    }

    public void openAppSettings(){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen open this app's own details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent,requestCodeAppSettings);
    }

    public void dismissLocationSettingsDialog(){
        if(locationSettingsDialog != null){
            locationSettingsDialog.dismiss();
        }
    }

    public void dismissCoarseLocationDialog(){
        if(coarseLocationDialog != null){
            coarseLocationDialog.dismiss();
        }
    }

}
