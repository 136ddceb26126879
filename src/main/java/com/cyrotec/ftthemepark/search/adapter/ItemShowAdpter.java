/*
 * Binds show entries in search results: picture, name, distance, introduction text and an
 * open-status line. When isNormal() is true, OpenTimeHelper.showOpenStatus fills the status line
 * from the show time list and the current show time. Otherwise the item's status text is shown
 * beside a close icon, which is loaded once in the constructor and shared by all rows.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class ItemShowAdpter extends BaseQuickAdapter<SearchResultBean.ProjectListEntity, BaseViewHolder> {
    /**
     * The shared close icon, created once and reused for every row whose item is not normal.
     */
    private Drawable closeIcon;

    public ItemShowAdpter(int layoutResId, List<SearchResultBean.ProjectListEntity> projectListBeen) {
        super(layoutResId, projectListBeen);
        // The application instance is used because the icon is loaded before any row is bound.
        loadCloseIcon(ThemeParkApplication.getInstance());
    }

    private void loadCloseIcon(Context mContext) {
        if (closeIcon == null) {
            closeIcon = mContext.getResources().getDrawable(R.mipmap.map_project_close_icon);
            // setCompoundDrawables uses the drawable's existing bounds, so they are set here to
            // the minimum width and height.
            closeIcon.setBounds(0, 0, closeIcon.getMinimumWidth(), closeIcon.getMinimumHeight());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ProjectListEntity item) {

        ImageView itemImageView = helper.getView(R.id.iv_project);

        ImageLoader.loadRoundImage(mContext, item.getSmallPic(), 8, ImageCorners.Corner.ALL, itemImageView);

        helper.setText(R.id.tv_project, item.getName());
        helper.setText(R.id.tv_distance, item.getDistance());
        // Shows display the introduction in the description view, where the other adapters show
        // the address.
        helper.setText(R.id.tv_desc, item.getIntroduction());

        TextView timRangeView = helper.getView(R.id.tv_openTime);
        if (item.isNormal()) {
            OpenTimeHelper.showOpenStatus(mContext, timRangeView, item.getShowTimeList(), item.getShowTime());
            // The icon is cleared on normal rows because a recycled view may still carry the close
            // icon from a closed show.
            timRangeView.setCompoundDrawables(null, null, null, null);
        } else {
            //设置状态
            timRangeView.setCompoundDrawables(closeIcon, null, null, null);
            timRangeView.setTextColor(ContextCompat.getColor(mContext, R.color.apj_col4));
            timRangeView.setText(item.getStatus());
        }
    }

}
