/*
 * Binds one search result entity to each list row by filling the row's picture, name, distance and
 * address views. The base adapter supplies mContext and calls convert once per bound row. The
 * class keeps no state of its own.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class ItemBathroomAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {

    public ItemBathroomAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
        super(layoutResId, projectListBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ProjectListEntity item) {

        ImageView itemImageView = helper.getView(R.id.iv_project);

        // The picture is rounded on every corner (ImageCorners.Corner.ALL) using the value 8, the
        // same value all the search adapters pass.
        ImageLoader.loadRoundImage(mContext, item.getSmallPic(), 8, ImageCorners.Corner.ALL, itemImageView);

        helper.setText(R.id.tv_project, item.getName());
        // Distance is shown exactly as the entity returns it; no formatting happens here.
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_desc, item.getAddress());
    }

}
