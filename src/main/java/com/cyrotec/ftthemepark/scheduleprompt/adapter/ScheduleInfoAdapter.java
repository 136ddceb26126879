/*
 * Binds each reminder row with its date string, name and description. An "earlier" marker is shown
 * above the first row whose input time is not today. The marker depends on the markShown flag,
 * which is shared across binds and reset by notifyDatas, so it is placed right only when rows are
 * bound top-down after a full rebind; markPos keeps it on that row when the row is bound again.
 */
package com.cyrotec.ftthemepark.scheduleprompt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleInfoAdapter extends BaseTipAdapter<SchedulePromptInfoBean> {

    public ScheduleInfoAdapter(Context context, List<SchedulePromptInfoBean> dataList, int id_item_layout) {
        super(context, dataList, id_item_layout);
    }

    /**
     * Becomes true at the first non-today row bound since the last notifyDatas, after which every
     * other row hides the marker.
     */
    private boolean markShown;

    /**
     * Position of the row that shows the marker since the last notifyDatas.
     */
    private int markPos = -1;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, SchedulePromptInfoBean bean, int pos) {

        TextView date = holder.getView(R.id.tv_date);
        TextView title = holder.getView(R.id.tv_title);
        TextView content = holder.getView(R.id.tv_content);
        ImageView detail = holder.getView(R.id.iv_detail);

        date.setText(bean.getInputTimeStr());
        title.setText(bean.getName());
        content.setText(bean.getDescription());

        LinearLayout llOldMark = holder.getView(R.id.ll_old_mark);
        // 若不是今天，那么显示"以前"，且显示在第一个不是今天的容器中
        if (!markShown) {
            // Example: rows from today, today and yesterday, bound in order, give GONE, GONE,
            // VISIBLE, and every row after that is GONE.
            markShown = !isToday(bean.getInputTime());
            if (markShown) {
                markPos = pos;
            }
            llOldMark.setVisibility(markShown ? View.VISIBLE : View.GONE);
        } else {
            llOldMark.setVisibility(pos == markPos ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 根据年月日时分秒的字符串比较是否是同一天
     * @param inputTime 行程提醒的输入时间
     * @return 是否是同一天
     */
    private boolean isToday(String inputTime) {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        String pattern = "yyyy-MM-dd hh:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable time counts as not today, so such a row can be the one that shows the
            // marker.
            return false;
        }
        Calendar pastDate = Calendar.getInstance();
        pastDate.setTime(date);
        // Same year and same day of year, both in the device's default time zone, mean today.
        if (pastDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && pastDate.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void notifyDatas() {
        markShown = false;
        // Clearing the flag first lets the next top-down bind place the marker again.
        super.notifyDatas();
    }
}
