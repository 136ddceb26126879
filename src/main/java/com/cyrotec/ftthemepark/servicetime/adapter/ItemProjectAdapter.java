/*
 * Binds rows of ride or attraction items: name, distance, optional height requirement, image,
 * opening status and a wrapped list of times. The selected date decides the layout. For today the
 * first image and the status line are shown, while for another day a second image is shown and the
 * status is hidden. Whether the stored projectId is in the park, and so isSave, is fixed in the
 * constructor and can be replaced with setFavorited. setSelectedDate only stores the date; rows
 * change when the adapter is next refreshed.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.location.area.ParkAreaChecker;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemProjectBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

/**
 * @desc 项目类型adapter
 */
public class ItemProjectAdapter extends BaseQuickAdapter <ItemProjectBean, BaseViewHolder> {
    /**
     * Created once per adapter and reused for every closed row.
     */
    private Drawable closeDrawable; //已关闭

    private DateBean selectedDate;

    /**
     * Passed to OpenTimeHelper for opened rows together with a fixed note text.
     */
    private boolean isSave;

    /**
     * Widest a line of the time list may be: the screen width less 130dp, computed once.
     */
    private int textWidth;

    public ItemProjectAdapter(int layout, List<ItemProjectBean> data,String projectId) {
        super(layout, data);

        // 已关闭图标
        initCloseDrawable(ThemeParkApplication.getInstance());
        // projectId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException and the adapter is not built.
        isSave = ParkAreaChecker.getInstance().isInPark(Integer.parseInt(projectId));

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
        // Greedy wrapping: each later entry joins the current line with " | " while the measured
        // result stays strictly narrower than maxWidth, otherwise the line is closed with a
        // newline and the entry starts a new one. For example, "10:00", "11:00", "12:00" where
        // only the first two fit together gives "10:00 | 11:00\n12:00". The first entry is never
        // measured, so an entry wider than maxWidth still sits on its own line. An empty list sets
        // empty text.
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
    protected void convert(BaseViewHolder helper, ItemProjectBean item) {
        ImageView ivProject = (ImageView) helper.getView(R.id.iv_project);
        ImageView ivProjectTwo = (ImageView) helper.getView(R.id.iv_project_two);
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_distance, item.getDistanceStr());
        // The height view is hidden when there is no requirement so it leaves no blank gap.
        // setText still runs in both branches.
        if (!TextUtils.isEmpty(item.getHeightStr())){
            helper.setVisible(R.id.tv_require, true).setText(R.id.tv_require,item.getHeightStr());
        }else {
            helper.setVisible(R.id.tv_require, false).setText(R.id.tv_require,item.getHeightStr());
        }
        TextView openTv = (TextView) helper.getView(R.id.tv_openTime);
        TextView equalTimeListTv = (TextView) helper.getView(R.id.tv_Time_list);

        // When no date has been selected, only the first image is loaded and no visibility is
        // changed.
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

        // Opened rows clear any closed icon left on a recycled view. Closed rows show the icon, a
        // fixed colour and the item's status text in place of opening details.
        if (item.isItemOpened()){
            // 营业中
            OpenTimeHelper.showOpenTimeDetail(mContext, openTv, item.getShowTimeList(), item.getWaitTime(), isSave, "等候时间仅在园内展示");
            openTv.setCompoundDrawables(null, null, null, null);
        } else{
            // 已关闭
            openTv.setCompoundDrawables(closeDrawable, null, null, null);
            openTv.setTextColor(ContextCompat.getColor(mContext, R.color.apj_col4));
            openTv.setText(item.getStatusStr());
        }

        // The time list is hidden for a null or empty list, so setWrappedText always receives at
        // least one entry.
        if (item.getShowTimeList() == null || item.getShowTimeList().isEmpty()) {
            equalTimeListTv.setVisibility(View.GONE);
        } else {
            equalTimeListTv.setVisibility(View.VISIBLE);
            setWrappedText(equalTimeListTv, textWidth, item.getShowTimeList());

        }

    }

    public void setSelectedDate(DateBean selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setFavorited(boolean favorited){
        this.isSave = favorited;
    }
}
