/*
 * Shows city names as chips and highlights the one whose code matches selectedCode, drawing it
 * with the chosen background and white text, while every other city gets the unchosen background
 * and gray text.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectCityAdapter extends BaseRecyclerViewAdapter<CityParkBean> {

    /**
     * The code starts empty and stays empty until setSelectedCode is called.
     */
    private String selectedCode = "";
    public SelectCityAdapter(Context context, List<CityParkBean> data,int layout){
        super(context,data,layout);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CityParkBean bean, int existItemCount) {
        TextView textView = (TextView) holder.getView(R.id.pop_city_txt);
        // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null code
        // does not throw.
        if(TextUtils.equals(bean.getGaodeCode(),selectedCode)){
            textView.setBackgroundResource(R.mipmap.bg_home_choose);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            textView.setBackgroundResource(R.mipmap.bg_home_unchoose);
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
        textView.setText(bean.getCityName());
    }

    /**
     * Nothing is redrawn here; rows already bound keep their old highlight until they are bound
     * again.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
