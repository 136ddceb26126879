/*
 * Binds each route to a timeline card showing a two-digit order number, a status line built from
 * its show times, its name, and a picture with rounded bottom corners. The card and image heights
 * are computed once in the constructor from the screen width and applied on every bind. The first
 * card differs from the rest: it gets extra top padding, shows the location marker and hides the
 * connecting line.
 */
package com.cyrotec.ftthemepark.play.playcontent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class TimeLineAdapter extends BaseTipAdapter<RouteDetailBean> {

    private int topLayoutHeight;

    private int imageHeight;

    public TimeLineAdapter(Context context, List<RouteDetailBean> dataList, int layoutId) {
        super(context, dataList, layoutId);

        // Usable width is the screen width minus 50dp, and the heights keep fixed aspect ratios.
        // Multiplying before dividing keeps integer truncation under one pixel. For example, a
        // 1080px screen where 50dp is 150px gives a width of 930, so image height is 930*385/685 =
        // 522 and the top layout is 930*440/642 = 637.
        int[] screenSize = DensityUtils.getScreenSize(context);
        int width = screenSize[0] - DensityUtils.dp2px(context ,50f);
        imageHeight = width * 385 / 685;

        topLayoutHeight = width * 440 /642;

    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindDataToItemView(SpaViewHolder holder, RouteDetailBean bean, int position) {
        TextView txtTime = holder.getView(R.id.txt_time);

        RelativeLayout rlTop = holder.getView(R.id.top_layout);

        // Both branches set the padding and both visibilities, because a holder first bound at
        // position 0 can be reused later for another position.
        if(position>0){
            rlTop.setPadding(DensityUtils.dp2px(context ,10f), 0,
                    DensityUtils.dp2px(context ,10f), 0);
            holder.getView(R.id.img_location_id).setVisibility(View.GONE);
            holder.getView(R.id.line_show_id).setVisibility(View.VISIBLE);
        }else {
            rlTop.setPadding(DensityUtils.dp2px(context ,10f), DensityUtils.dp2px(context ,15f),
                    DensityUtils.dp2px(context ,10f), 0);
            holder.getView(R.id.img_location_id).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_show_id).setVisibility(View.GONE);
        }

        int i = position+1;
        // Pads the number to two digits, so position 0 shows "01" and position 9 shows "10".
        if(i<10){
            holder.setText(R.id.txt_num,"0"+i);
        }else {
            holder.setText(R.id.txt_num,String.valueOf(i));
        }

        String curTime = OpenTimeHelper.getCurrentTime();
        // The status is chosen in order: the closed text if the route is closed now; otherwise the
        // wait time in minutes when it is positive; otherwise the current slot found in the show
        // times; otherwise the first show time.
        if(OpenTimeHelper.isClosedNow(curTime,bean.getShowTimeList())){
            txtTime.setText(R.string.project_close_time);
        }else {
            if(bean.getWaitTime()>0){
                txtTime.setText("约等"+bean.getWaitTime()+"分钟");
            }else {
                String nextTime = OpenTimeHelper.findCurrentSlot(curTime,bean.getShowTimeList());
                if(!TextUtils.isEmpty(nextTime))
                    txtTime.setText(nextTime);
                else
                    txtTime.setText((CharSequence) bean.getShowTimeList().get(0));
            }
        }
        holder.setText(R.id.txt_name,bean.getItemName());

        ImageView mImgPjo = holder.getView(R.id.img_pjo);

        ViewGroup.LayoutParams imgLp = mImgPjo.getLayoutParams();
        imgLp.height = imageHeight;
        mImgPjo.setLayoutParams(imgLp);

        ViewGroup.LayoutParams toplp = rlTop.getLayoutParams();
        toplp.height = topLayoutHeight;
        rlTop.setLayoutParams(toplp);

        ImageLoader.displayWithCorner(context, DensityUtils.getFullUrl(bean.getMainPic()),5, ImageCorners.Corner.BOTTOM,mImgPjo);
    }

}
