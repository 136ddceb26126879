/*
 * Binds the activity entries of the park map list to row views: image, name, introduction, and a
 * time line built from a string resource with the entry's time span. Tapping a row passes the bean
 * and its name to LinkRouter.openLink, then notifies any click listener held by the base adapter.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapActivityListBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.LinkRouter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 * 活动
 */
public class ActivityMapListAdapter extends BaseTipAdapter<MapActivityListBean> {

    private String parkId;


    public ActivityMapListAdapter(Context context, List<MapActivityListBean> mDatas, String parkId, int itemId) {
        super(context, mDatas, itemId);
        this.parkId = parkId;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, MapActivityListBean dataObjBean, int position) {
        ImageView ivProject = spaViewHolder.getView(R.id.iv_project);
        TextView tvProjectName = spaViewHolder.getView(R.id.tv_project);
        TextView tvDesc = spaViewHolder.getView(R.id.tv_desc);
        TextView tvOpenTime = spaViewHolder.getView(R.id.tv_openTime);

        ImageLoader.load(context,dataObjBean.getThumbnail(), ivProject);
        tvProjectName.setText(dataObjBean.getAdvertiseName());
        tvDesc.setText(dataObjBean.getIntroduction());

        // The time span is inserted as the format argument of map_activity_time_str, so the
        // resource sets the wording around it.
        tvOpenTime.setText(context.getString(R.string.map_activity_time_str,dataObjBean.getTimeSpan()));
        spaViewHolder.itemView.setOnClickListener((v)->{
            LinkRouter.openLink(context,dataObjBean,dataObjBean.getAdvertiseName());
            // LinkRouter.openLink is called first and the shared listener afterwards; a null
            // listener just skips the second step.
            if(mClickListener != null){
                mClickListener.onClick(v);
            }
        });
    }
}
