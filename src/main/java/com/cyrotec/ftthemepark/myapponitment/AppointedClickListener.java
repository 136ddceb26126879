/*
 * Handles every click from the booking rows, the list header and the retry button by view id,
 * writing the selection into package-private fields of AppointmentedFragment and then calling the
 * fragment, its OnContentListener or its presenter. Row buttons carry their dataList index as the
 * view tag.
 */
package com.cyrotec.ftthemepark.myapponitment;

import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.AppointedMentBean;

class AppointedClickListener implements View.OnClickListener {
    final AppointmentedFragment fragment;

    AppointedClickListener(AppointmentedFragment fht) {
        fragment = fht;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.project_sure_btn: // scan

                // The tag must hold an Integer; the id, time and item name are saved now because
                // the scan result comes back later through onActivityResult.
                int position = (int) v.getTag();
                fragment.selectedPosition = position;
                fragment.selectedBookingId = "" + fragment.dataList.get(position).getId();
                fragment.selectedBookingTime = fragment.dataList.get(position).getBookingTime();
                fragment.selectedItemName = fragment.dataList.get(position).getAssignedItemItemName();
                fragment.listener.onScanRequested();
                break;
            case R.id.net_btn: //   重新加载数据
                fragment.onRefreshView();
                break;

            case R.id.order_btn:
            case R.id.go_apponit:
                fragment.listener.onAppointRequested();
                break;

            case R.id.project_cancle_btn:   //  取消预约
                fragment.svProgressHUD.showWithStatus(fragment.getString(R.string.pj_canceling));
                int pos = (int) v.getTag();
                fragment.selectedPosition = pos;
                // requestUrl is set before the request so that loadSuccess sends the reply to the
                // cancel branch.
                fragment.requestUrl = "http://park.example/api/services/Assistant/custItemBooking/CancelItemBooking";
                fragment.presenter.cancelBooking("" + fragment.dataList.get(pos).getId());
                break;
        }
    }
}
