/*
 * Binds search result entities to rows that show a picture, name, distance, address and an
 * optional strip of tags. When an item has tags, a TagFlowLayout is shown, limited to two lines,
 * and a new TagAdapter turns each tag string into a styled TextView. A tap on a tag is passed on
 * to the row itself, so it acts like a tap on the row. Rows without tags hide the strip
 * completely.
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

public class ItemEatAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {

    public ItemEatAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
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
        // getTags() is read without a null check, so the entity must return a list here, even if
        // it is empty; size zero collapses the strip with GONE so it takes no space in the row.
        if (item.getTags().size() <= 0) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because row views are recycled; a view hidden for
            // an earlier untagged item must be made visible again.
            mFlowLayout.setVisibility(View.VISIBLE);

            mFlowLayout.setMaxLine(2);//设置最大行

            mFlowLayout.setClickable(false);//设置流式布局不可点击

            // A new adapter is installed on every bind so the strip shows this item's tags rather
            // than those of the item the recycled view held before.
            mFlowLayout.setAdapter(new TagAdapter<String>(item.getTags()) {

                @Override
                public View createTagView(FlowLayout parent, int position, String s) {
                    final TextView textView = new TextView(mContext);
                    // The 4dp unit drives all spacing: horizontal padding is three units, vertical
                    // padding is one unit, and the right and bottom margins between tags are one
                    // unit each.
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
                    // Forwarding the tap to itemView runs whatever click handling the row has, so
                    // tapping a tag opens the same target as tapping the row.
                    helper.itemView.performClick();
                    return false;
                }
            });
        }

    }

}
