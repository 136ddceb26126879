/*
 * Binds each RecommendProjectBean to one list row: item name, recommend mark, an optional
 * distance, opening time or wait time, a round picture and a booking badge. bookingEnabled is
 * shared by every row and passed to OpenTimeHelper.showOpenTime. The booking badge is picked from
 * the bean's bookingStatus code. Tip and empty-view handling come from BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.GlideCircleTransform;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendProjectAdapter extends BaseTipAdapter<RecommendProjectBean> {

    /**
     * Defaults to false. It is read only during binding, so rows already on screen change only
     * after setBookingEnabled and a rebind.
     */
    private boolean bookingEnabled;

    public RecommendProjectAdapter(Context context, List<RecommendProjectBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RecommendProjectBean data, int position) {
        ImageView imgView = (ImageView) holder.getView(R.id.pic_img);
        TextView descriTxt = (TextView) holder.getView(R.id.descri_txt);
        TextView addressTxt = (TextView) holder.getView(R.id.address_txt);
        TextView openTime = (TextView) holder.getView(R.id.openTime_txt);
        TextView distanceTxt = (TextView) holder.getView(R.id.distance_txt);
        LinearLayout bookingLayout = (LinearLayout) holder.getView(R.id.booking_layout);
        ImageView bookingImg = (ImageView) holder.getView(R.id.booking_img);
        TextView bookingTxt = (TextView) holder.getView(R.id.booking_txt);

        // The margin is written on both branches because holders are recycled; a reused first-row
        // holder would otherwise keep its 10dp gap.
        if (position == 0){
            //第一个Item要添加10dp的顶Margin
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            ((RecyclerView.LayoutParams)params).topMargin = DensityUtils.dp2px(context,10);
        }else{
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            ((RecyclerView.LayoutParams)params).topMargin = 0;
        }

        descriTxt.setText(data.getItemName());
        addressTxt.setText(data.getRecommendMark());

        String distanceStr = data.getDistanceStr();
        // An empty distance hides the view; a non-empty one shows it again on a recycled row.
        if (!TextUtils.isEmpty(distanceStr)){
            distanceTxt.setVisibility(View.VISIBLE);
            distanceTxt.setText(distanceStr);
        }else{
            distanceTxt.setVisibility(View.GONE);
        }

        // The open-time label depends on the time list, the wait time and the adapter-wide booking
        // flag, not on this row's bookingStatus.
        OpenTimeHelper.showOpenTime(context,openTime,data.getShowTimeList(),data.getWaitTime(),bookingEnabled);

        // The picture is cropped by GlideCircleTransform, cached on disk with
        // DiskCacheStrategy.ALL, and shows the oval drawable while loading and on error.
        Glide.with(context)
                .load(DensityUtils.getFullUrl(data.getSmallPic()))
                .error(R.drawable.bg_e3e3e3_oval)
                .placeholder(R.drawable.bg_e3e3e3_oval)
                .transform(new GlideCircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgView);

        int bookingStatus = data.getBookingStatus();
        // Each visible case sets the icon, text and colour all together, so a recycled row never
        // keeps another status's look. For example, status 2 gives the full icon, the gray colour
        // and booking_status_full.
        switch (bookingStatus) {
            case 1:
                // 预约可用
                bookingLayout.setVisibility(View.VISIBLE);
                bookingImg.setImageResource(R.mipmap.booking_item_enable_icon);
                bookingTxt.setTextColor(ContextCompat.getColor(context,R.color.blue_color));
                bookingTxt.setText(R.string.booking_status_enable);
                break;
            case 2:
                // 预约已满
                bookingLayout.setVisibility(View.VISIBLE);
                bookingTxt.setTextColor(ContextCompat.getColor(context,R.color.color_gray_item));
                bookingImg.setImageResource(R.mipmap.booking_item_full_icon);
                bookingTxt.setText(R.string.booking_status_full);
                break;
            case 3:
                // 预约已结束
                bookingLayout.setVisibility(View.VISIBLE);
                bookingImg.setImageResource(R.mipmap.booking_item_close_icon);
                bookingTxt.setTextColor(ContextCompat.getColor(context,R.color.color_gray_item));

                // Status 3 prefers the server's reminder text and uses booking_status_close only
                // when that text is null or empty.
                if (!TextUtils.isEmpty(data.getBookingReminder())){
                    bookingTxt.setText(data.getBookingReminder());
                }else{
                    bookingTxt.setText(R.string.booking_status_close);
                }
                break;
            default:
                // 未设置预约
                bookingLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Call this before the data is bound or notified; the value is only read in
     * bindDataToItemView.
     */
    public void setBookingEnabled(boolean bookingEnabled) {
        this.bookingEnabled = bookingEnabled;
    }
}
