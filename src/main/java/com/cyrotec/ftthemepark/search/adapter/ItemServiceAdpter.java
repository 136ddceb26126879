/*
 * Binds each search result entity to a row by filling the picture, name, distance and address
 * views. The base adapter calls convert per row using its mContext. The class keeps no state
 * between rows.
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

public class ItemServiceAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {

    public ItemServiceAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
        super(layoutResId, projectListBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ProjectListEntity item) {

        ImageView itemImageView = helper.getView(R.id.iv_project);

        // The picture is rounded on every corner using the value 8, the same value the other
        // search adapters pass.
        ImageLoader.loadRoundImage(mContext, item.getSmallPic(), 8, ImageCorners.Corner.ALL, itemImageView);

        helper.setText(R.id.tv_project, item.getName());
        helper.setText(R.id.tv_distance, item.getDistance());
        // The address goes into the description view; nothing else is shown below the name.
        helper.setText(R.id.tv_desc, item.getAddress());
    }

}
