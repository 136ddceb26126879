/*
 * Binds each RouteDetailBean of a recommended route to one list row: a 1-based sequence number,
 * the item name, a row of feature tags and a main picture with rounded corners. The row-binding
 * override reads the holder's four views, fills the text, and hands the tag layout and feature
 * list to bindFeatureTags. bindFeatureTags builds a new TagAdapter for that row's list on every
 * bind, and each tag becomes a styled TextView created in code.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TimeLineAdapter extends BaseTipAdapter<RouteDetailBean>{

    public TimeLineAdapter(Context appContext, List<RouteDetailBean> list, int layoutId) {
        super(appContext,list,layoutId);
    }

    /**
     * Visibility is set in both branches because a row view may be reused for another item;
     * without the VISIBLE call, a row that once had no tags would stay hidden for later items that
     * do have tags.
     */
    private void bindFeatureTags(TagFlowLayout tagFlowLayout, List<String> tag_list){
        if (tag_list == null || tag_list.isEmpty()){
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }

        tagFlowLayout.setVisibility(View.VISIBLE);
        // Passes a max line of 1 and turns off clicks, so the tags are for display only and never
        // react to taps.
        tagFlowLayout.setMaxLine(1);
        tagFlowLayout.setClickable(false);

        TagAdapter tagAdapter = new TagAdapter<String>(tag_list) {

            @Override
            public View getView(FlowLayout parent, int position, String feature_msg) {
                TextView tv_feature = new TextView(context);
                int dp4 = DensityUtils.dp2px(context, 4f);
                ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mlp.rightMargin = dp4;
                mlp.bottomMargin = dp4;
                tv_feature.setLayoutParams(mlp);
                // With dp4 as 4dp in pixels, each tag gets 12dp of left and right padding and 4dp
                // of top and bottom padding, and the 4dp right and bottom margins above set it
                // apart from its neighbours.
                tv_feature.setPadding(dp4 * 3, dp4, dp4 * 3, dp4);
                tv_feature.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
                tv_feature.setBackgroundResource(R.drawable.bg_low_blue_4dp);
                tv_feature.setTextSize(12f);
                tv_feature.setText(feature_msg);
                return tv_feature;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, RouteDetailBean data, int position) {

        TextView tv_position = spaViewHolder.getView(R.id.tv_position);
        TextView tv_project = spaViewHolder.getView(R.id.tv_project);
        TagFlowLayout tag_project = spaViewHolder.getView(R.id.tag_project);
        ImageView iv_project = spaViewHolder.getView(R.id.iv_project);

        // Shows the adapter position as a 1-based number: position 0 displays 1 and position 2
        // displays 3; the bean's own index field is not used here.
        tv_position.setText(String.valueOf(position + 1));
        tv_project.setText(data.getItemName());

        bindFeatureTags(tag_project,data.getFeatureList());

        // load image
        ImageLoader.load(context,
                DensityUtils.toPicUrl(data.getMainPic()),
                4, ImageCorners.Corner.ALL,iv_project);

    }

}
