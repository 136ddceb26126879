/*
 * Binds rows of show or performance items: image, name, distance, opening status and a wrapped
 * list of show times. The selected date picks the layout. Today shows the first image and the
 * status line, another day shows the second image and hides the status. setSelectedDate only
 * stores the date, so rows change on the next refresh. The closed icon and the line width for the
 * time list are set up once in the constructor.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemListBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class ItemShowAdapter extends BaseQuickAdapter<ItemListBean, BaseViewHolder> {

    private Drawable closeDrawable; //已关闭

    private DateBean selectedDate;

    /**
     * Widest a line of the time list may be: the screen width less 130dp, computed once.
     */
    private int textWidth;

    public ItemShowAdapter(int layout, List<ItemListBean> data) {
        super(layout, data);

        // 已关闭图标
        initCloseDrawable(ThemeParkApplication.getInstance());

        textWidth = ThemeParkApplication.getInstance().getWidth() - DensityUtils.dp2px(ThemeParkApplication.getInstance(), 130F);
    }

    private void initCloseDrawable(Context context) {
        if (closeDrawable == null) {
            closeDrawable = context.getResources().getDrawable(R.mipmap.map_project_close_icon);
            // setCompoundDrawables draws only within the drawable's bounds, so they are set here
            // to its minimum size. Without them the icon would not appear.
            closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
        }
    }

    /**
     * 折行显示时间
     */
    private void setWrappedText(TextView tv, int maxWidth, List<String> dataList){
        TextPaint paint = tv.getPaint();
        //折行
        StringBuilder sbHead = new StringBuilder();

        //行
        StringBuilder sbLine = new StringBuilder();
        // Greedy wrapping: each later time joins the current line with " | " while the measured
        // text stays strictly narrower than maxWidth, otherwise the line is closed with a newline
        // and the time starts a new one. For example, "14:00", "16:00", "19:00" where only two fit
        // gives "14:00 | 16:00\n19:00". The first entry is never measured, so a very wide entry
        // still gets its own line.
        for (int i = 0; i < dataList.size(); i++){
            String temp;

            temp = dataList.get(i);

            if (i == 0){
                sbLine.append(temp);
            } else {
                if (paint.measureText(sbLine.toString() + " | " + temp) < maxWidth){
                    // 同一行内用 | 分隔
                    sbLine.append(" | ").append(temp);
                } else {
                    sbHead.append(sbLine.toString()).append("\n");
                    sbLine.delete(0, sbLine.length());
                    sbLine.append(temp);
                }
            }

        }

        // 添加每行的数据
        sbHead.append(sbLine.toString());

        tv.setText(sbHead.toString());


    }

    @Override
    protected void convert(BaseViewHolder helper, ItemListBean item) {
        ImageView ivProject = (ImageView) helper.getView(R.id.iv_project);
        ImageView ivProjectTwo = (ImageView) helper.getView(R.id.iv_project_two);
        // The first image is loaded here before the date check below, which may load it again or
        // move the picture into the second image.
        ImageLoader.loadRoundedImage(mContext, item.getMainPic(), 4, ImageCorners.Corner.ALL, ivProject);

        helper.setText(R.id.tv_name, item.getPerformName());
        helper.setText(R.id.tv_distance, item.getDistanceStr());

        // 开放时间
        TextView openTv = (TextView) helper.getView(R.id.tv_openTime);

        // 时间
        TextView timeListTv = (TextView) helper.getView(R.id.tv_Time_list);

        // When no date has been selected, no visibility is changed and only the first image is
        // loaded.
        if (selectedDate != null){
            if (DateUtils.isToday(selectedDate.getDateString())){
                openTv.setVisibility(View.VISIBLE);
                ivProject.setVisibility(View.VISIBLE);
                ivProjectTwo.setVisibility(View.GONE);
                ImageLoader.loadRoundedImage(mContext, item.getMainPic(), 4, ImageCorners.Corner.ALL, ivProject);
            }else {
                ivProject.setVisibility(View.GONE);
                ivProjectTwo.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImage(mContext, item.getMainPic(), 4, ImageCorners.Corner.ALL, ivProjectTwo);
                openTv.setVisibility(View.GONE);
            }
        }else {
            ImageLoader.loadRoundedImage(mContext, item.getMainPic(), 4, ImageCorners.Corner.ALL, ivProject);
        }

        // Opened rows clear any closed icon left on a recycled view and let OpenTimeHelper fill
        // the status from the time list and show time. Closed rows show the icon, a fixed colour
        // and the status text.
        if (item.isItemOpened()){
            // 营业中
            OpenTimeHelper.showOpenStatus(mContext, openTv, item.getShowTimeList(), item.getShowTime());
            openTv.setCompoundDrawables(null, null, null, null);
        } else{
            // 已关闭
            openTv.setCompoundDrawables(closeDrawable, null, null, null);
            openTv.setTextColor(ContextCompat.getColor(mContext, R.color.apj_col4));
            openTv.setText(item.getStatusStr());
        }

        // Hidden for a null or empty list, so setWrappedText always gets at least one time.
        if (item.getShowTimeList() == null || item.getShowTimeList().isEmpty()) {
            timeListTv.setVisibility(View.GONE);
        } else {
            timeListTv.setVisibility(View.VISIBLE);
            setWrappedText(timeListTv, textWidth, item.getShowTimeList());
        }
    }

    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
    }
}
