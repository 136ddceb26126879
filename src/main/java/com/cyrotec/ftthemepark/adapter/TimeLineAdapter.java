/*
 * Draws a numbered timeline of park items. Each TimeBean row shows the item's name and picture, a
 * coloured time text built from the pipe-separated showTime, a two-digit sequence number, and
 * optionally a "suitable for" tag. The first row shows a location marker instead of the connecting
 * line. The tag appears only while tagVisible is set. The click listener is handed to
 * BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.bean.gson.TimeBean;
import com.cyrotec.ftthemepark.utils.StringUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**时间轴
 */

public class TimeLineAdapter extends BaseTipAdapter {
    /**
     * Changing this flag does not refresh the list by itself. Rows pick up the new value the next
     * time they bind.
     */
    private boolean tagVisible=false;
    public TimeLineAdapter(Context context, List items, int itemLayoutResId, View.OnClickListener clicked) {

        super(context, items, itemLayoutResId,clicked);

    }


    public boolean getTagVisible(){
        return tagVisible;
    }

    public void setTagVisible(boolean visible){
        tagVisible = visible;
    }

    protected void bindTimeItem(SpaViewHolder timeHolder, TimeBean time, int position) {
        SpannableString showTxt;

        String show = time.getShowTime();   //时间

        // showTime holds one time, or two joined by a pipe, e.g. "10:00|14:00".
        String[] times = StringUtils.split(show,"\\|");

        TextView tag_txt = timeHolder.getView(R.id.tag_txt);


        if (times.length==2){
            String resultStr = context.getString(R.string.time_str, times[0], times[1]);
            showTxt = new SpannableString(resultStr);
            // With two parts, only characters 0 to 5 of the formatted text are coloured; this
            // covers the first time when time_str begins with it in HH:mm form. With more than two
            // parts, the else branch runs and uses only the first part.
            showTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.time_time1_col)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else {
            String resultStr1 = context.getString(R.string.time_str1, times[0]);
            showTxt = new SpannableString(resultStr1);
            showTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.time_time1_col)), 0, resultStr1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }

        // Position 0 shows the location marker and hides the full line; every later row does the
        // reverse.
        if (position>0){
            timeHolder.getView(R.id.img_location_id).setVisibility(View.GONE);  //自定义布局的时间轴
            timeHolder.getView(R.id.line_show_id).setVisibility(View.VISIBLE);  //整条底线
        }else {
            timeHolder.getView(R.id.img_location_id).setVisibility(View.VISIBLE);
            timeHolder.getView(R.id.line_show_id).setVisibility(View.GONE);
        }

        // Zero-padding: position 0 shows "01", position 8 shows "09", and position 9 shows "10".
        if (position+1<10){
            timeHolder.setText(R.id.txt_num,"0"+String.valueOf(position+1));
        }else {
            timeHolder.setText(R.id.txt_num,String.valueOf(position+1));
        }


        // The tag needs both the flag and a non-null, non-empty suitableFor value. Otherwise it is
        // hidden, which also resets recycled rows.
        if (getTagVisible() && time.getSuitableFor()!=null && !"".equals(time.getSuitableFor())){
            tag_txt.setVisibility(View.VISIBLE);
            tag_txt.setText(context.getString(R.string.tag_str, time.getSuitableFor()));
        }else {
         tag_txt.setVisibility(View.GONE);
        }
        // The holder is kept on the tag view, so a handler that receives that view can reach its
        // row.
        tag_txt.setTag(timeHolder);

        timeHolder.setText(R.id.txt_name,time.getItemName());  //项目名称
        timeHolder.setText(R.id.txt_time,showTxt);  //时间 显示为00:00;
        // The item's picture path is appended to the server base, with no_data_big as placeholder
        // and error image.
        timeHolder.setImageUrl(R.id.img_pjo,"http://app.themepark.example/"+ time.getItemPic(),R.mipmap.no_data_big,R.mipmap.no_data_big);


    }




    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        bindTimeItem(holder, (TimeBean) item, position);    //项目名称 时间 图片 显示
    }
}
