/*
 * Binds PublicMessageBean items to rows of a single layout given by the caller. Every row shows a
 * title, a description, a formatted time and a picture with rounded top corners. The picture
 * height is computed once in the constructor with the same formula PersonMessageAdapter uses.
 */
package com.cyrotec.ftthemepark.message.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PublicMessageAdapter extends BaseTipAdapter<PublicMessageBean> {

    private int imageHeight;

    /**
     * itemResId must name a layout that contains iv_message, tv_title, tv_content and tv_date,
     * because every bind reads all four.
     */
    public PublicMessageAdapter(Context context, List<PublicMessageBean> datas, int itemResId) {
        super(context, datas, itemResId);

        imageHeight = (int) ((ThemeParkApplication.getInstance().getWidth() - DensityUtils.dp2px(context, 32.0F)) * 280.0F / 690.0F);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, PublicMessageBean item, int position) {
        ImageView iv_message = holder.getView(R.id.iv_message);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_date = holder.getView(R.id.tv_date);

        iv_message.getLayoutParams().height = imageHeight;
        // getTime returns a display text such as a minutes-ago string, not the raw stored time.
        tv_date.setText(item.getTime());
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getDescription());
        //图片加载
        ImageLoader.loadCornerImage(context, DensityUtils.getImageUrl(item.getPicUrl()), 4, ImageCorners.Corner.TOP, iv_message);

    }
}
