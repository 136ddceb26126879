/*
 * A horizontal single-choice row of day cells. Every child except the last is a fixed
 * DatePriceView bound to the leading dates, and a separate otherDateView shows a date taken from
 * outside them. updateDates binds the list and finds the first available date. Clicks and
 * selectDate move the single selection kept in selectedView. A DateCheckListener hears about
 * selections, the more-days tap and the case where no date is available. setDates or updateDates
 * must run before selectDate, because matching reads each fixed cell's bound bean.
 */
package com.cyrotec.ftthemepark.ticket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;

import java.util.ArrayList;
import java.util.List;

public class DateSelectRadioView extends LinearLayout {

    /**
     * Filled in onFinishInflate from children 0 to childCount-2, in layout order; index i is
     * paired with dates.get(i).
     */
    private List<DatePriceView> priceViews;
    private DatePriceView otherDateView;

    /**
     * The one cell shown as selected, either a fixed cell or otherDateView; it is null when
     * nothing is selected.
     */
    private DatePriceView selectedView;

    private DateCheckListener listener;

    public DateSelectRadioView(Context context) {
        this(context, null);
    }

    public DateSelectRadioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_group_date, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setDates(ArrayList<DateBean> dates){
        updateDates(dates, false);
    }

    /**
     * The list must hold at least childCount-1 entries, because the first loop indexes it without
     * a size check. Example with four children: dates 0 to 2 go to the fixed cells, and if none of
     * them is available, the scan continues from index 3 and binds the first available date to
     * otherDateView.
     */
    public void updateDates(ArrayList<DateBean> dates, boolean selectToday){

        DateBean firstDate = null;

        // The selection is forgotten here, and the selected cell loses its selected look.
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = null;

        boolean isLimit = false;

        for ( int i = 0; i < getChildCount()-1; i++){
            DatePriceView datePriceView = priceViews.get(i);

            DateBean dateBean = dates.get(i);

            datePriceView.bindDate(dateBean);
            if(firstDate == null && dateBean != null && dateBean.isAvailable()) {
                firstDate = dateBean;
            }
            // isLimit latches to true once any scanned date has status 3. The second loop only
            // examines dates up to the first available one.
            if (!isLimit) {
                isLimit = isLimitedStatus(dateBean);
            }
        }

        // Only reached when no fixed cell holds an available date.
        if(firstDate == null) {
            for ( int i = getChildCount()-1; i < dates.size(); i++){
                DateBean dateBean = dates.get(i);
                if (!isLimit) {
                    isLimit = isLimitedStatus(dateBean);
                }
                if(dateBean!=null&&dateBean.isAvailable()){
                    otherDateView.bindDate(dateBean);
                    firstDate = dateBean;
                    break;
                }
            }
        }

        // With nothing available, the listener gets onNoAvailable, which says whether a status-3
        // date was seen. Otherwise the first available date is selected only when selectToday is
        // set.
        if(firstDate == null) {
            if(listener != null){
                listener.onNoAvailable(isLimit);
            }
        }else if(selectToday){
            // selectByDate searches only the fixed cells, so a first date that was bound to
            // otherDateView is left unselected here.
            selectByDate(firstDate);
        }
    }

    private boolean isLimitedStatus(DateBean dateBean) {
        return dateBean != null && dateBean.getExtraStatus() == 3;
    }

    /**
     * Returns the bean bound to the selected cell, or null before any selection.
     */
    public DateBean getSelectDate(){
        if(selectedView!=null){
            return selectedView.getDateBean();
        }else{
            return null;
        }
    }

    /**
     * Matches with equals against the fixed cells first. If none matches, the date is shown and
     * selected in otherDateView instead.
     */
    public void selectDate(DateBean dateBean){
        boolean isSelectedRaw = false;
        for ( final DatePriceView rawView : priceViews) {
            if(rawView.getDateBean().equals(dateBean)){
                selectView(rawView);
                isSelectedRaw = true;
                break;
            }
        }
        if(!isSelectedRaw) {
            selectOtherDate(dateBean);
        }
    }

    private void selectByDate(DateBean dateBean){

        for ( final DatePriceView rawView : priceViews) {
            if(dateBean.equals(rawView.getDateBean())){
                selectView(rawView);
                break;
            }
        }
    }

    private void selectView(DatePriceView priceView){
        // Picking the current cell again does nothing, so the listener is not told twice about the
        // same date.
        if(priceView == selectedView) return;
        if(selectedView != null){
            selectedView.setSelected(false);
        }

        priceView.setSelected(true);
        DateBean dateBean = priceView.getDateBean();
        selectedView = priceView;

        if(listener!=null){
            listener.onDateSelected(dateBean);
        }
    }

    /**
     * A null date changes no view and keeps the current selection, but the listener is still
     * called with null.
     */
    private void selectOtherDate(DateBean dateBean){
        if(dateBean!=null) {
            otherDateView.bindDate(dateBean);
            otherDateView.setSelected(true);
            // The previous fixed cell is deselected only after otherDateView is lit. If
            // otherDateView was already the selection, it stays selected.
            if (selectedView != null && selectedView != otherDateView) {
                selectedView.setSelected(false);
            }
            selectedView = otherDateView;
        }

        if(listener!=null){
            listener.onDateSelected(dateBean);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        TextView moreDayView = (TextView) findViewById(R.id.tv_moreDay);
        otherDateView = (DatePriceView) findViewById(R.id.rl_otherDate);

        priceViews = new ArrayList<>();

        // The last child is skipped. Every other child must be a DatePriceView or the cast fails.
        // Each click goes through selectView.
        for ( int i = 0; i < getChildCount()-1; i++){
            final DatePriceView rawView = (DatePriceView) getChildAt(i);
            rawView.setOnClickListener(v -> selectView((DatePriceView) v));
            priceViews.add(rawView);
        }

        moreDayView.setOnClickListener(v -> {
            if(listener!=null){
                listener.onMoreDayClick();
            }
        });
    }


    public interface DateCheckListener{
        void onDateSelected(DateBean dateBean);
        void onMoreDayClick();
        void onNoAvailable(boolean isLimit);
    }

    public void setDateCheckListener(DateCheckListener listener){
        this.listener = listener;
    }
}
