/*
 * Binds recommended ride or show items into cards. Each card has an image sized from the screen
 * width, a name, a description and a two-part status area. The status is chosen by querying
 * OpenTimeHelper with the current time and the item's show-time list, then deciding from waitMode
 * and the item's wait time. The status can read closed, a time range, a label with hours, or a
 * wait time in minutes. The three private show methods each set the label's visibility and the
 * time view's text size, because recycled views may hold a previous state.
 */
package com.cyrotec.ftthemepark.parkdetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class RecommendFunAdapter extends BaseRecyclerViewAdapter<RecommendProjectBean>{

    /**
     * Only the image height is fixed here; the width comes from the item layout.
     */
    private int itemHeight ;

    /**
     * The default is false, so until setWaitMode(true) is called, open items always show hours,
     * never a wait time.
     */
    private boolean waitMode;

    public RecommendFunAdapter(Context context, List<RecommendProjectBean> pDataset, int pItemLayoutId) {
        super(context, pDataset, pItemLayoutId);
        // The height is (screen width minus 30dp) scaled by 385/685, with the multiplication done
        // before the division. For example, (1080-90)*385/685 = 381150/685 ≈ 556.
        itemHeight = (( DensityUtils.getScreenSize(context))[0]-DensityUtils.dp2px(context,30))
                *385/685;
        //水平方向留白15
        //高根据宽变化而改变
    }

    /**
     * Hides the label and shows the fixed closed text at size 15.
     */
    private void showClosed(TextView openTextView,TextView nextTime){
        openTextView.setVisibility(View.GONE);
        nextTime.setTextSize(15);
        nextTime.setText(R.string.project_close_time);
    }

    /**
     * For hours containing a dash, the label is hidden and the range is split over two lines. For
     * example, "09:00-18:00" becomes "09:00~" then "18:00". Only the first two pieces of the split
     * are used.
     */
    private void showOpenHours(TextView openTextView,TextView nextTime,String hours){
        nextTime.setTextSize(15);
        if (hours.contains("-")){
            openTextView.setVisibility(View.GONE);
            String[] split = hours.split("-");
            nextTime.setText(split[0]+"~\n"+split[1]);
        }else {
            // Without a dash, the label shows the rent text and the hours are shown unchanged.
            openTextView.setVisibility(View.VISIBLE);
            openTextView.setText(R.string.project_rent_str);//出租
            nextTime.setText(hours);
        }
    }

    /**
     * Shows a label plus a formatted wait string at size 11. The first waitStr.length() characters
     * are enlarged to 16dp in pixels, which assumes the resource string starts with the number.
     * For example, a wait of 25 enlarges characters 0 and 1.
     */
    private void showWaitTime(TextView openTextView,TextView nextText,String openText,int waitTime){
        openTextView.setVisibility(View.VISIBLE);
        openTextView.setText(openText);//开放  等待
        nextText.setTextSize(11);
        String waitStr = String.valueOf(waitTime);
        String str = context.getString(R.string.project_wait_min,waitStr);
        SpannableString spannableString = new SpannableString(str);
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the span also takes the larger
        // size.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context,16)),0,waitStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        nextText.setText(spannableString);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder pViewHolder, RecommendProjectBean pItem, int pPosition) {
        final ImageView iv_imge = (ImageView) pViewHolder.getView(R.id.iv_fun_img);
        TextView tv_name = (TextView) pViewHolder.getView(R.id.tv_fun_name);
        TextView tv_des = (TextView) pViewHolder.getView(R.id.tv_fun_des);
        TextView openText = (TextView) pViewHolder.getView(R.id.open_text);//开放字段 或 出租字段
        TextView nextTime = (TextView) pViewHolder.getView(R.id.next_time);//下个项目的营业时间或
        final ViewGroup.LayoutParams layoutParams = iv_imge.getLayoutParams();
        // The height is reapplied on every bind so recycled image views keep the computed size.
        layoutParams.height = itemHeight;
        iv_imge.setLayoutParams(layoutParams);
        ImageLoader.loadRoundedImage(context, DensityUtils.getImageUrl(pItem.getMainPic()),  5,ImageCorners.Corner.TOP, iv_imge);
        if (!TextUtils.isEmpty(pItem.getItemName()) ){
            tv_name.setText(pItem.getItemName());
        }else {
            tv_name.setText("");
        }
        if (!TextUtils.isEmpty(pItem.getRecommendMark())){
            tv_des.setText(pItem.getRecommendMark());
        }else {
            tv_des.setText("");
        }
        // One timestamp is taken and used for every check below, so the checks all agree about the
        // time.
        String currentTime = OpenTimeHelper.getCurrentTime();//判断项目是否已经关闭休息
        if (OpenTimeHelper.isClosedNow(currentTime,pItem.getShowTimeList())){
            showClosed(openText,nextTime);
        }else {//项目在营业 找到当前所在的营业时间段
            // This is reached only when the item is not closed. An empty slot is still treated as
            // closed.
            String currentOpenTime = OpenTimeHelper.findCurrentSlot(currentTime, pItem.getShowTimeList());
            if (TextUtils.isEmpty(currentOpenTime)){//在营业但是找不到时间段  项目已经关闭
               showClosed(openText,nextTime);
            }else {//项目未关闭 且找到当前时间段  处理等待时间问题
                // In wait mode, a wait time is shown only when the slot is a range that contains
                // now, or when the slot is not a range and the wait time is positive. Every other
                // case falls back to hours.
                if (waitMode){//等待模式关闭状态下不用等待时间
                    if (OpenTimeHelper.isTimeRange(currentOpenTime)){//当前时间段为起始时间段
                       if (OpenTimeHelper.isTimeInRange(currentTime,currentOpenTime)){//时间在中间
                           if (pItem.getWaitTime()>0){//等待模式，并且有等待时间
                               showWaitTime(openText,nextTime,context.getString(R.string.project_wait_str),pItem.getWaitTime());
                           }else {//全为0
                               // A wait time of zero or less inside the range shows the
                               // wait-less-than label with a fixed 15.
                               showWaitTime(openText,nextTime,context.getString(R.string.project_wait_less_str),15);
                           }
                       }else {//不在中间
                           showOpenHours(openText,nextTime,currentOpenTime);
                       }
                    }else if (pItem.getWaitTime()>0){//等待模式下，时间段不是起始段，但是有等待时间
                        showWaitTime(openText,nextTime,context.getString(R.string.project_wait_str),pItem.getWaitTime());
                    }else {//等待模式不是起始段，全0
                        showOpenHours(openText,nextTime,currentOpenTime);
                    }
                }else {//非等待模式防止有的项目有等待时间会本来显示时间或营业时间变为 开始营业 排队时间
                   showOpenHours(openText,nextTime,currentOpenTime);
                }
            }
        }
    }

    /**
     * This does not notify the adapter, so rows already bound keep their status until they are
     * rebound.
     */
    public void setWaitMode(boolean waitMode){
        this.waitMode = waitMode;
    }
}
