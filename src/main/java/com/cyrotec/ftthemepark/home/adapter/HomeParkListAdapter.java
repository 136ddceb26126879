/*
 * Fills a park list row with the park's name, summary, cover image and tags. The tags go into a
 * TagFlowLayout through a ParkTagAdapter that is rebuilt on every bind, and the cover loads with
 * rounded corners on all sides.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.HomeParkListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeParkListAdapter extends BaseRecyclerViewAdapter<HomeParkListBean> {

    public HomeParkListAdapter(Context context, List<HomeParkListBean> list, int layout) {
        super(context, list, layout);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, HomeParkListBean item , int existItemCount) {
        final ImageView homeParkImg = (ImageView) holder.getView(R.id.home_park_img);
        // 园区标题
        final TextView parkNameText = (TextView) holder.getView(R.id.park_name_text);
        // 标签布局
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.park_tag_list);
        // 描述
        final TextView parkDesc = (TextView) holder.getView(R.id.park_desc);
        parkNameText.setText(item.getParkName());
        parkDesc.setText(item.getSummary());
        // The padding is set again on each bind, before the tag adapter is attached.
        tagFlowLayout.setItemPadding(0,0,4,4);
        // A fresh tag adapter per bind means a recycled row shows only the current park's tags.
        tagFlowLayout.setAdapter(new ParkTagAdapter(item.getTagList(),context));
        // The tag area is made non-clickable so the tags react to no clicks of their own.
        tagFlowLayout.setClickable(false);
        //设置背景图片,圆角的图片加载
        ImageLoader.load(context,
                DensityUtils.formatUrl(DensityUtils.formatUrl(item.getCoverPicUrl())),
                4,
                ImageCorners.Corner.ALL,
                homeParkImg);
    }
}
