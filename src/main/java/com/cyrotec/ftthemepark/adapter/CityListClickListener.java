/*
 * Built for each city cell with that city's bean, row position and text view. On a tap it records
 * the selection in the PopCityAdapter's fields, restyles the cells and calls selectCity. The
 * adapter's selectedView is the shared state that lets the next tap find the previously picked
 * cell and return it to normal.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.CityPark;

/**
 * Selects the tapped city: highlights its cell, shows its parks and returns the previous cell to
 * normal.
 */
class CityListClickListener implements View.OnClickListener {
    final PopCityAdapter adapter;
    final CityPark.ResultBean.CityListBean bean;
    final int position;
    final TextView view;

    CityListClickListener(PopCityAdapter adapter, CityPark.ResultBean.CityListBean bean, int position, TextView view) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedIndex = position;
        adapter.selectedCode = bean.getCityCode();
        view.setBackgroundResource(R.drawable.bg_parkwin_press);
        view.setTextColor(adapter.cityContext.getResources().getColor(R.color.white));
        adapter.selectCity(bean);
        // The old cell is reset only when it is a different cell. Tapping the same cell twice
        // therefore leaves it highlighted instead of restyling it as normal after the highlight.
        if (adapter.selectedView != null && !adapter.selectedView.equals(view)) {
            adapter.selectedView.setBackgroundResource(R.drawable.bg_parkwin_normal);
            adapter.selectedView.setTextColor(adapter.cityContext.getResources().getColor(R.color.gray));
        }
        // Stored last, so that on the next tap this cell is the one returned to normal.
        adapter.selectedView = view;
    }
}
