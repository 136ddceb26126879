/*
 * Binds home item entities into rows: bindDataToItemView casts each item to ItemListEntity, and
 * bindHomeItem sets the row group's visibility, the name and the picture.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;
import com.cyrotec.ftthemepark.utils.ActivityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Description :其他
 */

public class OtherAdapter extends BaseRecyclerViewAdapter {


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        bindHomeItem(holder, (HomeBean.ResultEntity.ItemListEntity) item, position);
    }

    public OtherAdapter(Context context,
                        List registerExDatas,
                        @LayoutRes int itemResId) {
        super(context, registerExDatas, itemResId);
    }



    protected void bindHomeItem(SpaViewHolder holder, HomeBean.ResultEntity.ItemListEntity itme ,int position){

        // The row group shows unless ActivityUtils.onSkipBiaoShi returns the empty string for the
        // category; a null result also shows it, because "".equals(null) is false.
        holder.setVisibleViewGrpup(R.id.other_linear,!"".equals(ActivityUtils.onSkipBiaoShi(itme.getCategory())));
        holder.setText(R.id.name_txt,itme.getItemName());
        // The picture address is a fixed base with the item's picUrl appended, and one drawable
        // covers both loading and failure.
        holder.setImageUrl(R.id.other_img,"http://images.example/"+itme.getPicUrl(),R.mipmap.no_other_data_default,R.mipmap.no_other_data_default);

    }


}
