/*
 * Binds search result entities to rows that show a picture, name, distance, address and an
 * optional tag strip. For items with tags, a two-line TagFlowLayout is filled by a new TagAdapter
 * that builds one styled TextView for each tag. A tap on a tag is passed on to the row, so tags
 * never act on their own. Items without tags hide the strip completely.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ItemShoppingAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {

    public ItemShoppingAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
        super(layoutResId, projectListBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ProjectListEntity item) {

        ImageView itemImageView = helper.getView(R.id.iv_project);

        ImageLoader.loadRoundImage(mContext, item.getSmallPic(), 8, ImageCorners.Corner.ALL, itemImageView);

        helper.setText(R.id.tv_project, item.getName());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_desc, item.getAddress());

        TagFlowLayout mFlowLayout = helper.getView(R.id.tag_project);
        // getTags() must return a list, even an empty one, because size() is called on it
        // directly; zero tags collapse the strip with GONE.
        if (item.getTags().size() <= 0) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            // The strip is shown explicitly because this view may be a recycled row that was
            // hidden for an untagged item.
            mFlowLayout.setVisibility(View.VISIBLE);

            mFlowLayout.setMaxLine(2);//设置最大行

            mFlowLayout.setClickable(false);//设置流式布局不可点击

            // A new adapter is built on every bind, so the tags always match the current item and
            // not the previous occupant of the recycled view.
            mFlowLayout.setAdapter(new TagAdapter<String>(item.getTags()) {

                @Override
                public View createTagView(FlowLayout parent, int position, String s) {
                    final TextView textView = new TextView(mContext);
                    // With a base unit of 4dp, each tag gets three units of horizontal padding,
                    // one unit of vertical padding, and one unit of margin on the right and bottom
                    // between tags.
                    int padding = DensityUtils.dip2px(mContext, 4);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = padding;
                    layoutParams.bottomMargin = padding;
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(padding * 3, padding, padding * 3, padding);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_common_text));
                    textView.setBackgroundResource(R.drawable.bg_f7f7f7_4dp);
                    textView.setTextSize(12);
                    textView.setText(s);
                    return textView;
                }

            });

            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // performClick on itemView triggers the row's own click handling, so a tag tap
                    // opens the same item a row tap would.
                    helper.itemView.performClick();
                    return false;
                }
            });
        }
    }
}
