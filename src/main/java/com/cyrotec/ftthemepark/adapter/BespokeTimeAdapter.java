/*
 * Lists bookable time slots as rows, one per "HH:mm" string. A row is greyed out and disabled when
 * its slot starts less than 15 minutes from now; otherwise it can be tapped. A tap goes to
 * BespokeTimeClickListener, which writes the package-private selectedLayout and selectedTime
 * fields directly. getView reads those fields back, so a recycled row keeps its highlight only
 * while it still shows the chosen time. Callers read the user's choice through getSelectedTime.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BespokeTimeAdapter extends BaseAdapter {

    /**
     * Slot strings. isTimeAvailable reads a two-digit hour at indexes 0-1 and the minutes from
     * index 3 on, e.g. "09:30"; any other shape throws when parsed.
     */
    String[] times;
    /**
     * Null until the first tap on an available slot.
     */
    String selectedTime;
    LinearLayout selectedLayout;

    private Context context;

    public BespokeTimeAdapter(String[] times, Context context) {
        this.times = times;
        this.context = context;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    @Override
    public int getCount() {
        return times.length;
    }

    @Override
    public Object getItem(int position) {
        return times[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView ==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bespokedatail, parent, false);
            View item = convertView.findViewById(R.id.layout_item);
            // Stores the layout's original background under the layout's own id, so later binds
            // can restore it after a highlight or the disabled colour has replaced it.
            item.setTag(R.id.layout_item, item.getBackground());
        }

        TextView tv_time = ViewFinder.findCachedView(convertView,R.id.rb_time);
        tv_time.setText(times[position]);
        LinearLayout layout = ViewFinder.findCachedView(convertView,R.id.layout_item);
        if (!isTimeAvailable(times[position])){
            layout.setEnabled(false);
            layout.setBackgroundResource(R.color.tag_col);
        }else {
            layout.setEnabled(true);
            // Skips the restore only for the row marked as selected that still shows the selected
            // time, so its pressed background survives a rebind. Any other row gets its saved
            // background back, including the selected view when it has been recycled for a
            // different time.
            if (!(layout == selectedLayout && times[position].equals(selectedTime))) {
                layout.setBackgroundDrawable((Drawable) layout.getTag(R.id.layout_item));
            }
            // A new listener is attached on every bind, tying this view to the position it now
            // shows.
            layout.setOnClickListener(new BespokeTimeClickListener(this, layout, position));
        }
        return convertView;
        }

    private boolean isTimeAvailable(String timeString) {
        int hour = Integer.valueOf(timeString.substring(0, 2));
        int minute = Integer.valueOf(timeString.substring(3));

        //获取当前时间加15分钟
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm");
        Date currentDate = new Date();
        // The cut-off is now plus 15 minutes in the default time zone. At 13:50 the cut-off is
        // 14:05, so "14:00" is unavailable and "14:05" is available. Near midnight the cut-off
        // wraps: at 23:50 it becomes 00:05.
        currentDate.setTime(currentDate.getTime() + 15 * 60 * 1000);
        String dateString = simpleDate.format(currentDate);
        int currentHour = Integer.valueOf(dateString.substring(0, 2));
        int currentMinute = Integer.valueOf(dateString.substring(3));

        if (hour > currentHour) {
            return true;
        } else if (hour < currentHour) {
            return false;
        } else {
            if (minute >= currentMinute) {
                return true;
            } else {
                return false;
            }
        }
    }
}
