/*
 * Binds search result entities to rows that show a picture, name, distance, a tag strip and an
 * opening-time line. Tags are handled as in the other tag adapters, except that a null list is
 * also accepted. For items where isNormal() is true, OpenTimeHelper fills the time line, and
 * showWaitTime decides whether wait time is included. For other items, the status text is shown in
 * a fixed color with a close icon on the left. The icon is loaded once in the constructor and
 * shared by every row.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class ItemProjectAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {
    /**
     * Loaded once at construction and reused for every row that is not normal, so binding never
     * decodes the resource again.
     */
    private Drawable closeIcon;

    /**
     * The flag is read only in convert, so rows already on screen change only after they are bound
     * again, for example after the list is refreshed.
     */
    public void setShowWaitTime(boolean showWaitTime) {
        this.showWaitTime = showWaitTime;
    }

    /**
     * Passed straight to OpenTimeHelper.showOpenTime for normal items; false until the setter is
     * called.
     */
    private boolean showWaitTime;

    public ItemProjectAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
        super(layoutResId, projectListBeen);
        // The application instance is used as the context because the icon is loaded before any
        // row is bound.
        loadCloseIcon(ThemeParkApplication.getInstance());
    }

    private void loadCloseIcon(Context mContext) {
        // The null guard makes repeated calls do nothing, so only one drawable instance is ever
        // kept.
        if (closeIcon == null) {
            closeIcon = mContext.getResources().getDrawable(R.mipmap.map_project_close_icon);
            // Bounds must be set here because setCompoundDrawables draws a drawable with the
            // bounds it already has; the drawable's minimum size is used as its natural size.
            closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ProjectListEntity item) {

        ImageView itemImageView = helper.getView(R.id.iv_project);

        ImageLoader.loadRoundImage(mContext, item.getSmallPic(), 8, ImageCorners.Corner.ALL, itemImageView);

        helper.setText(R.id.tv_project, item.getName());
        helper.setText(R.id.tv_distance, item.getDistance());

        TagFlowLayout mFlowLayout = helper.getView(R.id.tag_project);
        // A null tag list and an empty one are treated the same way: both hide the strip.
        if (item.getTags() == null || item.getTags().isEmpty()) {
            mFlowLayout.setVisibility(View.GONE);
        } else {
            // The strip is made visible again explicitly, because a recycled row may have been
            // hidden for an earlier untagged item.
            mFlowLayout.setVisibility(View.VISIBLE);

            mFlowLayout.setMaxLine(2);//设置最大行

            mFlowLayout.setClickable(false);//设置流式布局不可点击

            mFlowLayout.setAdapter(new TagAdapter<String>(item.getTags()) {

                @Override
                public View createTagView(FlowLayout parent, int position, String s) {
                    final TextView textView = new TextView(mContext);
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
                    helper.itemView.performClick();
                    return false;
                }
            });
        }

        TextView timRangeView = helper.getView(R.id.tv_openTime);
        // The normal and closed branches each set the compound drawable, so a recycled row never
        // keeps the wrong icon.
        if (item.isNormal()) {
            OpenTimeHelper.showOpenTime(mContext, timRangeView, item.getShowTimeList(), item.getWaitTime(), showWaitTime);
            // This clears a close icon left on the view by a closed item that was bound to it
            // earlier.
            timRangeView.setCompoundDrawables(null, null, null, null);
        } else {
            //设置状态
            timRangeView.setCompoundDrawables(closeIcon, null, null, null);
            // Closed items use the apj_col4 color and show the entity's own status text in place
            // of a time range.
            timRangeView.setTextColor(ContextCompat.getColor(mContext, R.color.apj_col4));
            timRangeView.setText(item.getStatus());
        }
    }

}
