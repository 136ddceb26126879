/*
 * Shows project entries held as string maps. Each item is cast to HashMap, and bindProject loads
 * the itemPic value into the image view with Glide and puts itemName in the text view. The second
 * constructor passes footerDatas on to the base with null in the other extra slots.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

public class ProjectAdapter extends BaseRecyclerViewAdapter {

    private Context appContext;

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindProject(holder, (HashMap) item, position);
    }

    public ProjectAdapter(Context context,
                          List registerExDatas,
                          @LayoutRes int itemResId) {
        super(context, registerExDatas, itemResId);
        // The stored context is the one passed to Glide.with, so image loads are tied to it.
        appContext = context;
    }

    public ProjectAdapter(Context context,
                          List registerExDatas,
                          @LayoutRes int itemResId,
                          Object adapterData,
                          List footerDatas, List headerDatas
    ) {
        super(context, registerExDatas, itemResId, null, footerDatas, null);
        appContext = context;
    }

    protected void bindProject(SpaViewHolder holder, HashMap<String,String> projectBean , int position){
        AppCompatImageView picture = (AppCompatImageView) holder.getView(R.id.iv_pic);
        AppCompatTextView name = (AppCompatTextView) holder.getView(R.id.tv_projectname);
        // The image address is a fixed base plus itemPic, centre-cropped, with one drawable for
        // both loading and error.
        com.bumptech.glide.Glide.with(appContext).load("http://images.example/"+projectBean.get("itemPic")).placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).centerCrop().into(picture);
        // A missing itemName key yields null, which TextView shows as empty text.
        name.setText(projectBean.get("itemName"));

    }


}
