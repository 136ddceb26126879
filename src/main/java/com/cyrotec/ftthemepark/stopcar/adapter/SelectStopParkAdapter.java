/*
 * Binds parking entries to rows and highlights the row whose id, turned into text, equals the
 * stored selectedId. setSelectedId only stores the id, so the highlight moves when rows are next
 * bound. The list given to the constructor is also kept here and returned by getDatas.
 */
package com.cyrotec.ftthemepark.stopcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectStopParkAdapter extends BaseRecyclerViewAdapter<CarParkingInfoListBean> {


    private List<CarParkingInfoListBean> datas;
    /**
     * Compared as text with each item's id. setSelectedId replaces it.
     */
    private String selectedId = "";

    public SelectStopParkAdapter(Context context, List<CarParkingInfoListBean> mDatas, int mItemLayoutId) {
        super(context, mDatas, mItemLayoutId);
        this.datas = mDatas ;

    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CarParkingInfoListBean data, int realPos) {

        TextView tv = (TextView) holder.getView(R.id.park_txt);
        // Appending an empty string turns the id into text, so an id of 12 becomes "12" and
        // matches a selectedId of "12". TextUtils.equals also accepts null on either side.
        if(TextUtils.equals(selectedId,data.getId()+"")){
            tv.setBackgroundResource(R.drawable.bg_home_item_choose_select);
            tv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            tv.setBackgroundResource(R.drawable.bg_home_item_choose);
            tv.setTextColor(context.getResources().getColor(R.color.color_gray_item));
        }
        tv.setText(data.getName());
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    /**
     * Returns the list reference stored in the constructor instead of asking the superclass for
     * it.
     */
    @Override
    public List<CarParkingInfoListBean> getDatas() {
        return this.datas ;
    }
}
