/*
 * Binds one saved-attraction row of a recycler list from a MyCollectionBean. It fills the picture,
 * name, distance and park name, then builds a tag row from the feature list and fills the
 * open-time line. That line has two states. An opened item gets text from OpenTimeHelper. A closed
 * item gets a leading icon, a fixed colour and the item's status text. Row holders are reused, so
 * each branch sets or clears what the other branch may have left on the views.
 */
package com.cyrotec.ftthemepark.collection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.collection.mvp.MyCollectionBean;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class CollectionProjectAdapter extends BaseTipAdapter<MyCollectionBean>{

    public CollectionProjectAdapter(Context context, List<MyCollectionBean> beanList, int itemResId){
        super(context, beanList, itemResId);
    }

    /**
     * Called by the base adapter for each row it binds. The item and position belong to that row,
     * and `context` is the adapter's context from BaseTipAdapter.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, MyCollectionBean item, int position){
        ImageView ivProject = (ImageView) holder.getView(R.id.iv_project);
        TextView tvProject = (TextView) holder.getView(R.id.tv_project);
        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
        TagFlowLayout tagProject = (TagFlowLayout) holder.getView(R.id.tag_project);
        TextView tvPark = (TextView) holder.getView(R.id.tv_park);
        TextView tvOpenTime = (TextView) holder.getView(R.id.tv_openTime);

        // The image is drawn with a corner value of 8 applied to all corners, taken from the
        // item's small picture URL.
        ImageLoader.loadRoundedImage(context, item.getSmallPic(), 8, ImageCorners.Corner.ALL, ivProject);
        tvProject.setText(item.getName());
        tvDistance.setText(item.getDistanceStr());
        tvPark.setText(item.getParkName());

        // A null or empty feature list hides the tag row. A non-empty list makes it visible again,
        // because a reused holder may still be hidden from an earlier item.
        if(item.getFeatureList() != null && !item.getFeatureList().isEmpty()){
            tagProject.setClickable(false);
            tagProject.setVisibility(View.VISIBLE);
            // A new TagAdapter over the item's feature list is set on every bind. Its getView
            // builds one fresh TextView per feature string, so no tag view is reused between
            // items.
            tagProject.setAdapter(new TagAdapter<String>(item.getFeatureList()){
                @Override
                public View getView(FlowLayout parent, int position, String s){
                    TextView textView = new TextView(context);
                    // The same pixel value sets both the margins and the padding. For example, if
                    // dpToPx returns 8, each tag gets 8 px right and bottom margins, 24 px left
                    // and right padding, and 8 px top and bottom padding.
                    int padding = DensityUtils.dpToPx(context, 4);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    marginLayoutParams.rightMargin = padding;
                    marginLayoutParams.bottomMargin = padding;
                    textView.setLayoutParams(marginLayoutParams);
                    textView.setPadding(padding * 3, padding, padding * 3, padding);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                    textView.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    textView.setTextSize(12);
                    textView.setText(s);
                    return textView;
                }
            });
        }else{
            tagProject.setVisibility(View.GONE);
        }
        // Only opened items reach OpenTimeHelper, and the project type picks the helper. Type 0
        // passes the wait time and whether ParkWaitCache reports the user inside this item's park.
        // Type 1 passes the single show time. Any other type leaves the text as it was.
        if (item.isItemOpened()) {
            if (item.getProjectType() == 0) {
                //游乐项目
                OpenTimeHelper.showOpenTime(context, tvOpenTime, item.getShowTimeList(), item.getWaitTime(), ParkWaitCache.getInstance().isInsidePark(item.getParkId()));
            } else if (item.getProjectType() == 1) {
                OpenTimeHelper.showOpenStatus(context, tvOpenTime, item.getShowTimeList(), item.getShowTime());
            }
            // Removes the closed icon that a reused holder may still carry from a closed item.
            tvOpenTime.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            // setCompoundDrawables draws a drawable only within its bounds, so bounds are set to
            // its minimum size first. Without this, the icon would have empty bounds and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOpenTime.setCompoundDrawables(drawable, null, null, null);
            tvOpenTime.setTextColor(ContextCompat.getColor(context, R.color.apj_col4));
            // In the closed state the text is the item's own status string, not a time.
            tvOpenTime.setText(item.getStatusStr());
        }
    }
}
