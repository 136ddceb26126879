/*
 * Handles a tap on one park entry of a PopParkAdapter list. It stores the park's position, id and
 * name as the adapter's selection, draws the tapped text as pressed, and passes the park to the
 * adapter's selectPark. It then sets the previously selected view back to the normal look. The
 * selection lives in fields on the adapter, shared by every listener it creates.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.CityPark;

class ParkClickListener implements View.OnClickListener{

    final CityPark.ResultBean.CityListBean.ParkListBean bean;
    final TextView view;
    final int position;
    final PopParkAdapter adapter;

    ParkClickListener(PopParkAdapter adapter, CityPark.ResultBean.CityListBean.ParkListBean bean, int position, TextView view) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // An inactive park still becomes selected; its getActiveMessage text is just shown as a
        // snackbar first.
        if (bean.getIsActive() == 0){
            adapter.activity.showSnackbarTip(bean.getActiveMessage());
        }
        adapter.selectedIndex = position;

        adapter.selectedId = bean.getId();
        adapter.selectedName = bean.getParkName();

        view.setBackgroundResource(R.drawable.bg_parkwin_press);
        view.setTextColor(adapter.context.getResources().getColor(R.color.white));

        adapter.selectPark(bean);
        // The equals check keeps a second tap on the same view from undoing the pressed style just
        // applied.
        if (adapter.selectedView != null && !adapter.selectedView.equals(view)){
            adapter.selectedView.setBackgroundResource(R.drawable.bg_parkwin_normal);
            adapter.selectedView.setTextColor(adapter.context.getResources().getColor(R.color.gray));
        }
        adapter.selectedView = view;

    }
}
