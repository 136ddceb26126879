/*
 * Tag adapter for the flow layout: it builds one text view per rental tag and lets callers add
 * tags at the end or at a position. The text color comes from the tag's color string, and the
 * background is a tint of the same color. Both add methods create the inherited `dataList` when it
 * is null and call `notifyDataChanged` so the layout redraws.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentTagBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class RentTagAdapter extends TagAdapter<RentTagBean> {

    private Context context;

    public RentTagAdapter(List<RentTagBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    /**
     * A null or empty list does nothing and sends no notification. `index` must lie between 0 and
     * the current size, or `addAll` throws.
     */
    public void addTagsAt(int index, List<RentTagBean> list){
        if (list != null && !list.isEmpty()){
            if (dataList == null){
                dataList = new ArrayList<>();
            }
            dataList.addAll(index,list);
            notifyDataChanged();
        }
    }

    /**
     * Appends with the same null and empty handling as `addTagsAt`.
     */
    public void addTags(List<RentTagBean> list){
        if (list != null && !list.isEmpty()){
            if (dataList == null){
                dataList = new ArrayList<>();
            }
            dataList.addAll(list);
            notifyDataChanged();
        }
    }

    @Override
    public View getView(FlowLayout parent, int position, RentTagBean rentTagBean) {
        TextView tagText = (TextView) LayoutInflater.from(context).inflate(R.layout.item_park_tag, null);
        tagText.setText(rentTagBean.getText());
        String tagColor = rentTagBean.getColor();
        int colorValue;
        // `Color.parseColor` throws on a string it cannot read. An empty or null color falls back
        // to `c_333333` for the text.
        if (!TextUtils.isEmpty(tagColor)){
            colorValue = Color.parseColor(tagColor);
        }else {
            colorValue = ContextCompat.getColor(context,R.color.c_333333);
        }
        tagText.setTextColor(colorValue);
        // background uses the tag color with a low alpha prefix
        int colorRightValue = ContextCompat.getColor(context, R.color.f3f3f3);
        // The background starts as `f3f3f3` and is replaced only when the color contains "#". For
        // a six-digit value such as "#FF5500", the replace gives "#1aFF5500", an ARGB color with
        // the same RGB and a low alpha. The code assumes the input has no alpha of its own, so
        // that the result stays eight digits.
        if (!TextUtils.isEmpty(tagColor)){
            if (tagColor.contains("#")){
                colorRightValue = Color.parseColor(tagColor.replace("#","#1a"));
            }
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colorRightValue);
        // Corner radius is 2dp, converted to pixels for the current screen.
        gradientDrawable.setCornerRadius(DensityUtils.dip2px(context,2.0F));
        tagText.setBackgroundDrawable(gradientDrawable);
        return tagText;
    }

}
