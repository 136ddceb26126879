/*
 * Hosts the booking list screen. It adds a MyBookingFragment to the container, then builds a
 * BookingModule around that fragment and injects itself through the booking component, which fills
 * the presenter field. The fragment calls back through MyBookingListener to open vouchers, project
 * maps and route navigation. The location dialogs report through onSettingsClicked, which the
 * activity routes back to the fragment's settings and dismiss methods. Load errors arrive in
 * onError.
 */
package com.cyrotec.ftthemepark.booking.bookinglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingItemBean;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListPresenterImpl;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;

import javax.inject.Inject;

public class MyBookingActivity extends StatusImmersionBaseActivity
        implements DataErrDelegate, MyBookingFragment.MyBookingListener, LocationDialogFragment.LocationDialogListener
{

    @Inject
    BookingListPresenterImpl presenter;

    private MyBookingFragment fragment;

    /**
     * Targets this activity by explicit class and also sets a fixed action string on the intent.
     */
    public static void launch(Context context){
        Intent intent = new Intent();
        intent.setClass(context, MyBookingActivity.class);
        intent.setAction("com.cyrotec.ftthemepark.myBooking");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    @Override
    public void openBookingVoucher(String orderId) {
        BookingVoucherActivity.start(this,orderId);
    }

    @Override
    public void openProjectMap(String parkId,String replaceTitle, ProjectBean projectBean, TrajectoryBean trajectoryBean) {
        ProjectMapActivity.startTrajectoryMap(this,parkId,replaceTitle,trajectoryBean,projectBean);
    }

    @Override
    public void openRoute(BookingItemBean item) {
        // The booking item is converted to a route-navigation value before the route screen opens,
        // and 3 is passed through to RoutMapActivity unchanged.
        RoutMapActivity.start(this, RouteNavigationConverter.fromBookingItem(item),3);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.booking_list_text);

        // The fragment has to be created before the module, because BookingModule is built from
        // this field; moving injection above this line would build the module from an unset field.
        fragment = MyBookingFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,MyBookingFragment.TAG);

        //绑定依赖关系
        BookingModule bookingModule = new BookingModule(fragment);
        getApiServiceComponent()
                .bookingComponent(bookingModule)
                .inject(this);
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onSettingsClicked(boolean isCoarse) {
        // The fragment creates its location-services dialog with createInstance(true) and its
        // permission dialog with createInstance(false), so true opens the system location settings
        // and closes the first dialog, while false opens this app's details page and closes the
        // second.
        if(isCoarse){
            fragment.openLocationSettings();
            fragment.dismissLocationSettingsDialog();
        }else{
            fragment.openAppSettings();
            fragment.dismissCoarseLocationDialog();
        }

    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Error code -2 closes the screen, but the snackbar is still shown for it, as for every
        // other code.
        if(errCode == -2){
            finish();
        }
        showSnackBarTip(errCode,errMsg);
    }
}
