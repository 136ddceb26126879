/*
 * Binds show performances from string maps. Each row shows a title, an address, a picture, and
 * three schedule lines for weekdays, weekends and holidays. Each schedule line is formatted
 * through its own string resource, with the map value as the single argument.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

/**精彩演出
 */

public class ShowTimeAdapter extends BaseRecyclerViewAdapter {
    /**
     * Context used for resource formatting and image loading. Both constructors store the same
     * context they pass to the base class.
     */
    private Context context;

    public ShowTimeAdapter(Context context, List items, int itemLayoutResId) {

        super(context, items, itemLayoutResId);

        this.context=context;


    }

    public ShowTimeAdapter(Context context, List items, int itemLayoutResId, Object dividerItem
            , List mHeaderItems, List mFooterItems) {


        // Divider and footer parameters are ignored; only the headers are forwarded.
        super(context, items, itemLayoutResId,null,mHeaderItems,null);
        this.context=context;


    }



    protected void bindShowItem(SpaViewHolder showHolder, HashMap<String,String> c, int position){

        TextView tv_title = (TextView) showHolder.getView(R.id.tv_title);  //景点标题
        TextView time_weekday = (TextView) showHolder.getView(R.id.tv_weekday);  //工作日
        TextView time_weekend = (TextView) showHolder.getView(R.id.tv_weekend);  //周末
        TextView time_holiday = (TextView) showHolder.getView(R.id.tv_holiday);  //节假日
        TextView tv_address = (TextView) showHolder.getView(R.id.tv_address);  //地址
        ImageView iv_pic = (ImageView) showHolder.getView(R.id.iv_pic);  //图片

        tv_title.setText(c.get("performName"));  //景点标题
        // Reads the keys weekday, weekend and holiday. A missing key passes null into the format,
        // and the formatter renders it as "null".
        time_weekday.setText(context.getString(R.string.show_time_weekday,c.get("weekday")));  //时间
        time_weekend.setText(context.getString(R.string.show_time_weekend,c.get("weekend")));  //时间
        time_holiday.setText(context.getString(R.string.show_time_holiday,c.get("holiday")));  //时间
        tv_address.setText(c.get("address"));
        // The picture path is appended to the server base. no_data_big covers both loading and
        // errors, and centerCrop fills the view.
        com.bumptech.glide.Glide.with(context).load("http://app.themepark.example/" + c.get("picUrl"))
                .placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big)
                .centerCrop()
                .into(iv_pic);

    }



    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        // Every item must be a HashMap<String, String>; the cast is unchecked.
        bindShowItem(holder, (HashMap<String, String>) item, position);
    }
}
