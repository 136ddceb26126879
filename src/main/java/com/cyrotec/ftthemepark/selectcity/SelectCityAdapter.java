/*
 * Adapts a list of CityParkBean into grid cells that each show a city name. The cell whose gaode
 * code equals the given code is highlighted when bound. A tap first notifies the listener with
 * that city, then moves the highlight to the tapped cell. The adapter keeps a reference to the
 * highlighted TextView so a later tap or clearSelection can restore its unselected background and
 * gray text.
 */
package com.cyrotec.ftthemepark.selectcity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表的适配器
 */

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.CityViewHolder> {

    private List<CityParkBean> cities;
    private OnCityClickListener listener;
    private int selectedIndex;
    /**
     * Currently highlighted cell; held so it can be unhighlighted when another cell is tapped or
     * the other grid makes a selection.
     */
    private TextView selectedView;
    private List<TextView> itemViews;
    /**
     * Code whose city is highlighted on bind; null leaves every cell unhighlighted at first,
     * because equals never matches null.
     */
    private String selectedGaodeCode;

    public SelectCityAdapter(List<CityParkBean> cities, String gaodeCode, OnCityClickListener listener) {
        this.cities = cities;
        this.listener = listener;
        this.selectedGaodeCode = gaodeCode;
        itemViews = new ArrayList<>();
    }

    private void highlightItem(TextView item) {
        item.setBackground(item.getContext().getResources().getDrawable(R.drawable.bg_selectcity_inselect_item));
        item.setTextColor(Color.WHITE);
    }

    private void unhighlightItem(TextView item) {
        Resources resources = item.getContext().getResources();
        item.setBackground(resources.getDrawable(R.drawable.bg_selectcity_unselect_item));
        item.setTextColor(resources.getColor(R.color.color_gray_item));
    }

    /**
     * Only restores the unselected look; selectedView keeps pointing at the same cell.
     */
    public void clearSelection() {
        if (selectedView != null) {
            unhighlightItem(selectedView);
        }
    }


    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View itemView =
                inflater.inflate(R.layout.item_select_city, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        CityParkBean city = cities.get(position);
        holder.nameView.setText(city.getCityName());
        holder.nameView.setTag(city);
        // The matching cell is both highlighted and recorded as selectedView, so the first tap
        // elsewhere can unhighlight it.
        if (city.getGaodeCode().equals(selectedGaodeCode)) {
            highlightItem(selectedView = holder.nameView);
        } else {
            unhighlightItem(holder.nameView);
        }
        // The listener runs before the highlight moves; in SelectCityActivity it sets the result
        // and finishes, so the highlight change happens on a closing screen.
        holder.nameView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCityClick(city);
            }
            if (selectedView != null) {
                unhighlightItem(selectedView);
            }
            highlightItem((TextView) v);
            selectedView = (TextView) v;
            selectedGaodeCode = city.getGaodeCode();
        });
        itemViews.add(holder.nameView);
    }


    @Override
    public int getItemCount() {
        // Count comes straight from the list given to the constructor; an empty list shows no
        // cells.
        return cities.size();
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        public CityViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }

    /**
     * 回调接口
     */
    public interface OnCityClickListener {
        void onCityClick(CityParkBean city);
    }
}
