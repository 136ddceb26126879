/*
 * Lists the parks of one city in the picker. The constructor's parkId is stored as selectedIndex
 * and compared with row positions, so it is a list index, and PopCityAdapter passes the index it
 * found for the chosen park id. Binding the row at that index highlights it, records its id, name
 * and view, and calls selectPark. selectPark pushes the park's name, id, active flag and active
 * message into ParkPopActivity.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ParkPopActivity;
import com.cyrotec.ftthemepark.bean.gson.CityPark;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PopParkAdapter extends BaseRecyclerViewAdapter {

    int selectedIndex;
    String selectedName;
    int selectedId;
    ParkPopActivity activity;
    TextView selectedView;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindParkItem(holder, (CityPark.ResultBean.CityListBean.ParkListBean) item, position);
    }


    public PopParkAdapter(Context context,
                          ParkPopActivity popActivity,
                          List<CityPark.ResultBean.CityListBean.ParkListBean> parkLists,
                          @LayoutRes int itemResId,
                          int parkId) {
        super(context, parkLists, itemResId);
        selectedIndex = parkId;
        activity = popActivity;
    }

    protected void bindParkItem(SpaViewHolder holder, CityPark.ResultBean.CityListBean.ParkListBean parkBean, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(parkBean.getParkName());
        // Any park whose active flag is 0 shows its active message as a snackbar each time its row
        // binds, whether it is selected or not.
        if(parkBean.getIsActive() == 0){
            activity.showSnackbarTip(parkBean.getActiveMessage());
        }
        // Only the upper bound is checked; a negative index never equals a position, so nothing is
        // selected.
        if (selectedIndex < getItemCount() && selectedIndex == position) {
            tv.setBackgroundResource(R.drawable.bg_parkwin_press);
            tv.setTextColor(context.getResources().getColor(R.color.white));
            selectedId = parkBean.getId();
            selectedName = parkBean.getParkName();
            selectedView = tv;
            //联动
            selectPark(parkBean);
        } else {
            tv.setBackgroundResource(R.drawable.bg_parkwin_normal);
            tv.setTextColor(context.getResources().getColor(R.color.gray));
        }
        tv.setOnClickListener(new ParkClickListener(this, parkBean, position, tv));
    }

    final void selectPark(CityPark.ResultBean.CityListBean.ParkListBean parkBean) {
        activity.getNowPark().setText("当前选择公园：" + parkBean.getParkName());
        activity.setParkId(parkBean.getId());
        activity.setParkName(parkBean.getParkName());
        activity.setIsActive(parkBean.getIsActive());
        activity.setActiveMessage(parkBean.getActiveMessage());

    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stays 0, and getSelectedName stays null, until the selected row has been bound.
     */
    public int getSelectedId() {
        return selectedId;
    }

    public String getSelectedName() {
        return selectedName;
    }

}
