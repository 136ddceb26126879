/*
 * Routes clicks on four project-page views by their id, reading and writing the fragment's
 * package-visible fields directly. The booking button stores the typed number in selectedNum. If
 * the user is logged in, a slot is picked and the number is not "0", it records the wifi check url
 * and asks the presenter to check the park wifi with the device's MAC address. What the look
 * button does depends on its current label.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.WifiManagerUtils;

/**
 * The project page's buttons: booking tips, booking (a picked slot and a number; the park wifi is
 * checked first), the way there, and more comments or writing one.
 */
class PjClickListener implements View.OnClickListener {
    final PjDetailsFragment fragment;

    PjClickListener(PjDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_look:
                fragment.listener.showDialogByType(fragment.bookingTips, 0);
                break;
            case R.id.pj_btn:
                fragment.selectedNum = fragment.numberEdit.getEditText().getText().toString();
                // Only the exact text "0" blocks booking, so an empty field or "00" passes this
                // check.
                if (fragment.listener.isUserLoggedIn() && !fragment.selectedTime.isEmpty() && !"0".equals(fragment.selectedNum)) {
                    fragment.requestUrl = "http://api.themepark.example/api/services/Assistant/wifiInfo/IsWIFIByParkAndMac";
                    fragment.presenter.checkWifi(fragment.parkId, WifiManagerUtils.getDeviceMacAddress(fragment.getContext()));
                }
                break;
            case R.id.come_btn:
                fragment.listener.openMap(fragment.openTimeText, fragment.latitude, fragment.longitude);
                break;
            case R.id.look_btn:
                if (fragment.getString(R.string.pjd_more_str).equals(((TextView) v).getText().toString())) {
                    fragment.loadMoreComments();
                } else {
                    fragment.listener.openWriteComment(fragment.itemId);
                }
                break;
        }
    }
}
