/*
 * Binds recommended ride and project entries into recycler rows with distance, name,
 * recommendation text, a top-rounded picture, and a status area. The status area is built from the
 * current time, the item's show-time slots and, when enabled, its wait time. The three show
 * helpers each write both status views so that a recycled row never keeps an earlier state.
 */
package com.cyrotec.ftthemepark.discovery.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.callback.ResultCallback;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class RecommendProjectAdapter extends BaseRecyclerViewAdapter<RecommendProjectBean> {

    /**
     * Fixed once from the screen width; for example, 1080 px wide with 24 dp as 72 px gives
     * 1008*385/685 ≈ 566 px.
     */
    private float imageHeight;
    private ResultCallback itemListener;
    /**
     * Defaults to false, which makes every open slot show as a time range or rent text instead of
     * wait minutes.
     */
    private boolean useWaitTime;

    public RecommendProjectAdapter(Context context, List<RecommendProjectBean> mList, int layoutId) {
        super(context, mList, layoutId);

        int[] screenSize = DensityUtils.getScreenSize(context);
        imageHeight = ((float)screenSize[0] - (float)DensityUtils.dip2px(context,24)) * 385f/685f;
    }

    /** 闭园 */
    private void showClosed(TextView openText, TextView nextTime) {
        // Hides the tag and shows the closed text in next_time at 15 sp.
        openText.setVisibility(View.GONE);
        nextTime.setTextSize(15);
        nextTime.setText(R.string.project_close_time);
    }

    /** 显示时段或"租赁" */
    private void showRentOrTime(TextView openText, TextView nextTime, String slot) {
        nextTime.setTextSize(15);
        // A dashed slot is shown as two lines, so "09:00-18:00" becomes "09:00~" over "18:00"; a
        // slot without a dash is shown as is, with the rent tag.
        if (slot.contains("-")) {
            openText.setVisibility(View.GONE);
            String[] split = slot.split("-");
            nextTime.setText(split[0] + "~\n" + split[1]);
        } else {
            openText.setVisibility(View.VISIBLE);
            openText.setText(R.string.project_rent_str);
            nextTime.setText(slot);
        }
    }

    /** 显示等待分钟数 */
    private void showWaitMinutes(TextView openText, TextView nextTime, String tag, int minutes) {
        // next_time drops to 11 sp, and only the number is enlarged to 16 dp.
        openText.setVisibility(View.VISIBLE);
        openText.setText(tag);
        nextTime.setTextSize(11);
        String minStr = String.valueOf(minutes);
        SpannableString span = new SpannableString(context.getString(R.string.project_wait_min, minStr));
        // The span covers the first minStr.length() characters, so it enlarges the number only
        // where the formatted string starts with it.
        span.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(context, 16)), 0, minStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nextTime.setText(span);
    }

    @Override
    protected void bindDataToItemView(final SpaViewHolder holder, final RecommendProjectBean item, int viewType) {

        ImageView img_item = holder.getView(R.id.img_item);
        ImageView location = holder.getView(R.id.location_img);

        TextView tv_distance = holder.getView(R.id.distance_txt);
        TextView tvItemName = holder.getView(R.id.item_name);
        TextView tvItemDesc = holder.getView(R.id.item_desc);

        TextView open_text = holder.getView(R.id.open_text);
        TextView next_time = holder.getView(R.id.next_time);

        tv_distance.setText(item.getDistanceStr());
        tvItemName.setText(item.getItemName());
        tvItemDesc.setText(item.getRecommendMark());

        String nowTime = OpenTimeHelper.getCurrentTime();
        // The closed check runs first, so no slot lookup or wait time is used for a closed item.
        if (OpenTimeHelper.isClosedNow(nowTime, item.getShowTimeList())) {
            // 闭园
            showClosed(open_text, next_time);
        } else {
            String slot = OpenTimeHelper.findCurrentSlot(nowTime, item.getShowTimeList());
            if (TextUtils.isEmpty(slot)) {
                // 无时段，显示"闭园"
                showClosed(open_text, next_time);
            } else if (!useWaitTime) {
                // 不使用等待时间，直接显示时段或"租赁"
                showRentOrTime(open_text, next_time, slot);
            } else if (OpenTimeHelper.isTimeRange(slot)) {
                // 时段是时间段
                if (OpenTimeHelper.isTimeInRange(nowTime, slot)) {
                    // A positive wait time inside the slot shows that many minutes; zero or less
                    // falls back to the wait-less tag with 15 minutes.
                    if (item.getWaitTime() > 0) {
                        showWaitMinutes(open_text, next_time, context.getString(R.string.project_wait_str), item.getWaitTime());
                    } else {
                        showWaitMinutes(open_text, next_time, context.getString(R.string.project_wait_less_str), 15);
                    }
                } else {
                    // 当前不在时段内，直接显示时段
                    showRentOrTime(open_text, next_time, slot);
                }
            } else {
                // 时段不是时间段
                if (item.getWaitTime() > 0) {
                    // Non-range slots show minutes only when a positive wait time exists,
                    // otherwise the slot text.
                    showWaitMinutes(open_text, next_time, context.getString(R.string.project_wait_str), item.getWaitTime());
                } else {
                    showRentOrTime(open_text, next_time, slot);
                }
            }
        }


        ViewGroup.LayoutParams imgParams = img_item.getLayoutParams();
        // Only the height is overridden; the width comes from the item layout.
        imgParams.height = (int) imageHeight;

        img_item.setLayoutParams(imgParams);

        ImageLoader.loadImage(context, DensityUtils.getImageUrl(item.getMainPic()), 5,
                ImageCorners.Corner.TOP, img_item);

        // Rows bound before a listener is set get no click handler.
        if (null != itemListener) {
            location.setOnClickListener(view -> {
                itemListener.onResult(item);
            });
        }
    }

    public void setItemListener(ResultCallback itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Call before the list binds or refreshes so the rows take up the chosen display mode.
     */
    public void setUseWaitTime(boolean useWaitTime) {
        this.useWaitTime = useWaitTime;
    }
}
