/*
 * Shows recommended park routes, one card per RecRouteListEntity. Each card shows the route's name
 * and a picture loaded from the server base plus the route's picture path.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 推荐路线适配器
 */

public class ThemeRouteAdapter extends BaseRecyclerViewAdapter {


    public ThemeRouteAdapter(Context context, List items, int itemLayoutResId) {
        // No context field is kept here. bindRouteItem uses the base class's context for image
        // loading.
        super(context, items, itemLayoutResId);

    }


    protected void bindRouteItem(SpaViewHolder holder, HomeBean.ResultEntity.RecRouteListEntity  headerItem, int position){

        AppCompatImageView zTImage = holder.getView(R.id.pic_img);
        TextView zhuText = holder.getView(R.id.descri_txt);
        zhuText.setText(headerItem.getRouteName());
        // Storing the holder on the text view lets code that receives only that view get back to
        // the row's holder through getTag.
        zhuText.setTag(holder);
        // no_img_default is shown while loading and on failure. Unlike the other card adapters, no
        // crop transform is applied.
        com.bumptech.glide.Glide.with(context).load("http://app.themepark.example/"+ headerItem.getRoutePic())
                .placeholder(R.drawable.no_img_default)
                .error(R.drawable.no_img_default)
                .into(zTImage);


    }


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        HomeBean.ResultEntity.RecRouteListEntity content = ( HomeBean.ResultEntity.RecRouteListEntity) item;

        bindRouteItem(holder, content,position);
    }
}
