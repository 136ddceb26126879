/*
 * Renders one ticket-date cell. bindDate fills a day label and either a yuan price or a status
 * text from a DateBean. setSelected recolours the three texts from the enabled and selected state.
 * The child TextViews are looked up in onFinishInflate, so both methods rely on that having run
 * first.
 */
package com.cyrotec.ftthemepark.ticket.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.calendar.util.CalendarUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class DatePriceView extends RelativeLayout {

    private TextView dateView;
    private TextView unitView;
    private TextView priceView;

    private DateBean dateBean;
    private Context context;

    public DatePriceView(Context context) {
        this(context, null);
    }

    public DatePriceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        // Inflates the cell's children straight into this RelativeLayout (attachToRoot true), so
        // no extra wrapper level is added.
        LayoutInflater.from(context).inflate(R.layout.view_date_price, this, true);

        setBackgroundResource(R.drawable.bg_play_day);
    }

    @SuppressLint("SetTextI18n")
    public void bindDate(DateBean dateBean){
        // A null bean leaves the previous binding, texts, enabled state and selection unchanged.
        if(dateBean == null) return;

        this.dateBean = dateBean;

        // The weekday is formatted into ticket_day_week. For today the whole label is replaced by
        // the today string. The month string is then appended after a space.
        String dayWeekDes = context.getString(R.string.ticket_day_week, dateBean.getWeekdayDes());
        if(CalendarUtils.isToday(this.dateBean))
            dayWeekDes = context.getString(R.string.ticket_today_date);

        dateView.setText(dayWeekDes + " " + dateBean.getMonthString());
        // Available dates show the yuan sign in unitView and the formatted extra price.
        // Unavailable dates reuse unitView for the status description and hide the price view.
        if(this.dateBean.isAvailable()){
            unitView.setText("¥");
            priceView.setVisibility(VISIBLE);
            priceView.setText(DensityUtils.formatPrice(dateBean.getSalePrice()));
        } else{
            unitView.setText(this.dateBean.getExtraStatusDesc());
            priceView.setVisibility(GONE);
        }
        // Order matters here: setSelected reads isEnabled to choose colours, so the enabled state
        // must be set first. Every rebind also clears the selection.
        setEnabled(this.dateBean.isAvailable());
        setSelected(false);
    }

    public DateBean getDateBean() {
        return dateBean;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dateView = (TextView) findViewById(R.id.tv_date);
        unitView = (TextView) findViewById(R.id.tv_unit);
        priceView = (TextView) findViewById(R.id.tv_price);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Enabled and selected gives white for all three texts. Enabled but not selected gives the
        // common text colour on top and ec0421 below. Disabled gives cccccc everywhere, whatever
        // selected is.
        int topColor = ContextCompat.getColor(context,
                isEnabled()?(selected?R.color.white:R.color.color_common_text):R.color.cccccc);
        int lowerColor = ContextCompat.getColor(context,
                isEnabled()?(selected?R.color.white:R.color.ec0421):R.color.cccccc);

        dateView.setTextColor(topColor);
        unitView.setTextColor(lowerColor);
        priceView.setTextColor(lowerColor);
    }
}
