/*
 * Hosts AppointmentedFragment in the container, creates the AppointmentPresenter that binds itself
 * to it, and carries out the fragment's OnContentListener requests: starting the QR scanner for a
 * result, opening the booking topic screen, showing tips as snackbars and showing the use dialog.
 * On RESULT_OK from the scanner, the string under RESULT_EXTRA_KEY goes to fragment.useBooking,
 * which sends the use request for the row chosen before the scan.
 */
package com.cyrotec.ftthemepark.myapponitment;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.booking.bookingtopic.BookingTopicActivity;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.dialog.UsePjDialogFragment;
import com.cyrotec.ftthemepark.qc.ScanQcActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

/**
 * 已预约/扫码页面
 */
public class AppointmentedActivity extends BaseToolAppCompatActivity implements OnErrorListener, AppointmentedFragment.OnContentListener {

    public final static int SCAN_REQUEST_CODE = 100;

    private AppointmentedFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    public static final String RESULT_EXTRA_KEY = "result";

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(R.string.pj_title);

        fragment = AppointmentedFragment.newInstance();
        // The presenter is not kept here; its constructor calls fragment.setPresenter, and the
        // fragment holds it through attachPresenter.
        new AppointmentPresenter(fragment);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, AppointmentedFragment.TAG);
    }

    @Override
    public void onError(String errStr) {
        showSnackbarTip(errStr);
    }

    @Override
    public void onScanRequested() {
        Intent intent = new Intent(AppointmentedActivity.this, ScanQcActivity.class);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void showTip(String tip) {
        showSnackbarTip(tip);
    }

    @Override
    public void onAppointRequested() {

        Intent intent = new Intent(AppointmentedActivity.this, BookingTopicActivity.class);
        // getCacheData gets an int default and the value is joined to an empty string, so the
        // extra is always a String, e.g. 0 becomes "0".
        String lastParkId = "" + mFTThemeParkApplication.getCacheData("last_parkid", 0);
        intent.putExtra("parkId", lastParkId);
        startActivity(intent);
    }

    @Override
    public void showUsePjDialog(String itemName, String useTime) {

        UsePjDialogFragment.newInstance(itemName,useTime).show(mFragmentManager,UsePjDialogFragment.TAG);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){

            case SCAN_REQUEST_CODE:
                // Any result other than RESULT_OK, a cancelled scan included, shows the scan error
                // tip instead.
                if (resultCode == RESULT_OK){
                    String outTicketNo = data.getStringExtra(RESULT_EXTRA_KEY);

                    // The fragment may no longer be added when the result arrives, so the use
                    // request is skipped in that case.
                    if (fragment != null && fragment.isAdded()){
                        fragment.useBooking(outTicketNo);
                    }
                }else{
                    showSnackbarTip(getString(R.string.scan_allcode_err));
                }
                break;
        }
    }
}
