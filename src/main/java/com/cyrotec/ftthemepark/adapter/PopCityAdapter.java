/*
 * Lists cities in the ParkPopActivity picker and drives the park list beside them. When the row at
 * selectedIndex binds, it is highlighted and its city code and view are recorded. selectCity then
 * pushes the city's code, name and id into the activity and installs a new two-column
 * PopParkAdapter with the chosen park preselected. Rows bound unselected are drawn plain and clear
 * the activity's current-park text, and each row gets a CityListClickListener holding this
 * adapter, the city, its position and its view.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ParkPopActivity;
import com.cyrotec.ftthemepark.bean.gson.CityPark;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PopCityAdapter extends BaseRecyclerViewAdapter {

    /**
     * This context supplies colours and the park adapter, while the base class receives the
     * activity instead.
     */
    Context cityContext;
    int selectedIndex;
    String selectedCode = "";
    private ParkPopActivity activity;
    TextView selectedView;
    private int selectedParkId;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindCityItem(holder, (CityPark.ResultBean.CityListBean) item, position);
    }


    public PopCityAdapter(Context cityActivity,
                          ParkPopActivity context,
                          List<CityPark.ResultBean.CityListBean> cityLists,
                          @LayoutRes int itemResId,
                          int selectedCity,
                          int selectedParkId) {
        super(context, cityLists, itemResId);
        selectedIndex = selectedCity;
        activity = context;
        cityContext = cityActivity;
        this.selectedParkId = selectedParkId;
    }


    protected void bindCityItem(SpaViewHolder holder, CityPark.ResultBean.CityListBean cityBean, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(cityBean.getCityName());
        // Because of the range check, a negative or too-large selectedIndex, such as -1, leaves
        // every row unselected.
        if (selectedIndex < getItemCount() && selectedIndex >= 0 && selectedIndex == position) {
            tv.setBackgroundResource(R.drawable.bg_parkwin_press);
            tv.setTextColor(cityContext.getResources().getColor(R.color.white));
            selectedCode = cityBean.getCityCode();
            selectedView = tv;
            //联动
            selectCity(cityBean);
        } else {
            tv.setBackgroundResource(R.drawable.bg_parkwin_normal);
            tv.setTextColor(cityContext.getResources().getColor(R.color.gray));
            // This runs on every unselected bind, so the park label is emptied even when the
            // selected row was bound earlier in the same pass.
            activity.getNowPark().setText("");
        }
        tv.setOnClickListener(new CityListClickListener(this, cityBean, position, tv));
    }

    final void selectCity(CityPark.ResultBean.CityListBean cityBean) {
        activity.setCityCode(cityBean.getGaodeCode());
        activity.setCityName(cityBean.getCityName());
        activity.setCityId(cityBean.getId());
        activity.getNowCity().setText("当前选择城市：" + cityBean.getCityName());
        // Finds the index of the park whose id equals selectedParkId. The last match wins, and no
        // match leaves 0, so the first park is preselected. With park ids 5, 8, 3 and
        // selectedParkId 8 the index is 1; for an empty list it stays 0, and PopParkAdapter
        // selects nothing because 0 is not below its item count.
        int ParkIndexs = 0;
        for(int i=0;i<cityBean.getParkList().size();i++){
            if(cityBean.getParkList().get(i).getId() == selectedParkId){
                ParkIndexs = i;
             }
        }
        RecyclerView recycleViewPark = activity.getRecycle_park();
        // The layout manager and adapter are replaced on every selected bind, which rebuilds the
        // park list.
        recycleViewPark.setLayoutManager( new GridLayoutManager(cityContext, 2));
        recycleViewPark.setAdapter(new PopParkAdapter(cityContext, activity, cityBean.getParkList(), R.layout.item_poppark,ParkIndexs));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the empty string until the selected row has been bound.
     */
    public String getSelectedCode() {
        return selectedCode;
    }
}
