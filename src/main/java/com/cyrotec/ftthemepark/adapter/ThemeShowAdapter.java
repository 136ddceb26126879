/*
 * Binds performance entries from string maps: picture, title, showtimes, venue and introduction.
 * Several showtimes that arrive as one comma-separated value are put on separate lines. The venue
 * line is hidden when it carries no real value.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

public class ThemeShowAdapter extends BaseRecyclerViewAdapter {
    private Context context;

    public ThemeShowAdapter(Context context, List items, int itemLayoutResId) {

        super(context, items, itemLayoutResId);

        this.context=context;


    }

    public ThemeShowAdapter(Context context, List items, int itemLayoutResId, Object dividerItem
            , List mHeaderItems, List mFooterItems) {


        super(context, items, itemLayoutResId,null,mHeaderItems,null);
        this.context=context;


    }



    /**
     * Each map must contain performTime, because contains is called on that value directly.
     */
    protected void bindThemeItem(SpaViewHolder themeHolder, HashMap<String, String> s, int position){


        ImageView iv_pic = (ImageView) themeHolder.getView(R.id.iv_pic);  //图片
        TextView tv_title = (TextView) themeHolder.getView(R.id.text_title);  //标题
        TextView tv_time = (TextView) themeHolder.getView(R.id.text_time);  //时间
        TextView tv_address = (TextView) themeHolder.getView(R.id.text_address);  //地址
        TextView tv_instro = (TextView) themeHolder.getView(R.id.text_instro);  //简介

        // The relative picture path is appended to the server base, with no_data_big as
        // placeholder and error image.
        com.bumptech.glide.Glide.with(context).load("http://app.themepark.example/" + s.get("picUrl"))
                .placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big)
                .centerCrop()
                .into(iv_pic);

        tv_title.setText(s.get("performName"));
           // Every comma becomes a space and a line break, e.g. "10:00,14:00" shows as "10:00
           // \n14:00". A single time is set unchanged.
           if (s.get("performTime").contains(",")){
               tv_time.setText(s.get("performTime").replace(",", " \n"));
           }else {
               tv_time.setText(s.get("performTime"));
           }


        tv_address.setText(s.get("address"));
        // A missing or empty value, or the literal text "null", hides the address view. Visibility
        // is set on every bind, so recycled rows are reset.
        if (TextUtils.isEmpty(s.get("address")) || "null".equals(s.get("address"))){
            tv_address.setVisibility(View.GONE);
        }else {
            tv_address.setVisibility(View.VISIBLE);
        }
        tv_instro.setText(s.get("performIntro"));

    }



    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        bindThemeItem(holder, (HashMap<String, String>) item, position);
    }
}
