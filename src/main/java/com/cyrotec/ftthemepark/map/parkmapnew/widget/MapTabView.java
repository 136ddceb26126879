/*
 * One tab in the navigation bar: an icon and a label inflated from a layout, padded 16dp by 6dp
 * and centred. bind must be called before showSelected or showUnselected, because both read icon
 * resources from the bound MapTabBean. The remaining overrides serve an indicator-style interface:
 * they report content bounds and switch styles on selection callbacks.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapTabBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class MapTabView extends LinearLayout implements IMeasurablePagerTitleView {
    private Context context;
    private TextView label;
    private ImageView icon;
    private MapTabBean tabBean;

    public MapTabView(Context context) {
        this(context, null);
    }

    public MapTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_map_tab,this,true);
        setOrientation(HORIZONTAL);
        setPadding(DensityUtils.dp2px(context,16),DensityUtils.dp2px(context,6),DensityUtils.dp2px(context,16),DensityUtils.dp2px(context,6));
        setGravity(Gravity.CENTER);
        icon =  findViewById(R.id.iv_tab);
        label = findViewById(R.id.tv_tab);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        showUnselected();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        showSelected();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        return getLeft();
    }

    @Override
    public int getContentTop() {

        // Vertical bounds wrap the icon and label with 6dp extra above and below. Children
        // spanning 18 to 60 with 6dp equal to 18 pixels give 0 and 78.
        return Math.min(icon.getTop(), label.getTop()) - DensityUtils.dp2px(getContext(),6);
    }

    @Override
    public int getContentRight() {
        return getRight();
    }

    @Override
    public int getContentBottom() {
        return Math.max(icon.getBottom(), label.getBottom()) + DensityUtils.dp2px(getContext(),6);
    }

    public void bind(MapTabBean mapTab,boolean isSelect){
        tabBean= mapTab;
        label.setText(mapTab.getTabName());
        // Size is in scaled pixels, the default unit of setTextSize(float).
        label.setTextSize(15);
        if(isSelect) {
            showSelected();
        } else {
            showUnselected();
        }
    }

    public void showSelected() {
        icon.setImageResource(tabBean.getSelectTabIcon());
        label.setTextColor(ContextCompat.getColor(context,R.color.c_154A9A));
    }

    public void showUnselected() {
        icon.setImageResource(tabBean.getTabIcon());
        label.setTextColor(ContextCompat.getColor(context,R.color.c_85A1BC));
    }
}
