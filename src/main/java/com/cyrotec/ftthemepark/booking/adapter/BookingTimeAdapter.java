/*
 * Shows a booking's time slots as a selectable grid and reports the chosen slot. When there are
 * more than six slots, an extra toggle entry is put into the data list itself, and getItemCount
 * limits how many leading entries are drawn. The toggle switches between a short list and the
 * whole list by moving that entry and changing visibleCount. Construction preselects the first
 * slot with status 1 and tells the listener at once; later taps change selectedId and redraw every
 * item.
 */
package com.cyrotec.ftthemepark.booking.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * time adapter
 */
public class BookingTimeAdapter extends BaseTipAdapter<BookingInfoBean.BookingTimeEntity> {

    public interface OnTimeSelectedListener {
        void onTimeSelected(BookingInfoBean.BookingTimeEntity item);
    }

    /**
     * Number of entries drawn in the short form, the toggle entry included.
     */
    private static final int MAX_VISIBLE_COUNT = 6;

    private OnTimeSelectedListener listener;

    /**
     * The toggle entry; it is created only when the initial list has more than MAX_VISIBLE_COUNT
     * slots, and otherwise stays null, with the size guards keeping it from being touched.
     */
    private BookingInfoBean.BookingTimeEntity expandEntity;
    private int selectedId;
    /**
     * Number of leading data entries drawn; getItemCount returns it.
     */
    private int visibleCount;
    private int itemWidth;

    public BookingTimeAdapter(Context context, List<BookingInfoBean.BookingTimeEntity> datas, int layoutId,
                              OnTimeSelectedListener listener) {
        super(context, datas, layoutId);

        this.listener = listener;
        // The width is the screen width less 66 dp, split into thirds; a lone visible item takes
        // two thirds.
        itemWidth = (ThemeParkApplication.getInstance().getWidth() - DensityUtils.dip2px(context, 66)) / 3;
        // Taken before the toggle entry is added: with 10 slots it becomes 6, and after
        // initExpandEntry the list holds 11 entries, so five slots plus the toggle are drawn.
        visibleCount = computeVisibleCount();
        initExpandEntry();
        // Runs last, so the listener stored above already hears about the default choice during
        // construction.
        selectFirstAvailable();
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, BookingInfoBean.BookingTimeEntity data, int position) {

        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvExpand = (TextView) holder.getView(R.id.tv_expand);

        if (data.isExpandMode()) {
            tvExpand.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);

            tvExpand.setText(data.getExpandText());
            Drawable drawable = context.getResources().getDrawable(data.getExpandIcon());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(null, null, drawable, null);

            holder.itemView.setOnClickListener(view -> {
                // The toggle's current text shows its state: while it reads the more-times string,
                // a tap moves it to the end and draws every entry; otherwise it returns to index 5
                // and the grid shrinks to six entries again.
                if (data.getExpandText().equals(context.getString(R.string.booking_more_time))) {
                    collapseTimes();
                    visibleCount = getDataSize();
                } else {
                    expandTimes();
                    visibleCount = computeVisibleCount();
                }
                notifyDatas();
            });
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvExpand.setVisibility(View.GONE);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.width = getItemCount() == 1 ? itemWidth * 2 : itemWidth;

            StringBuilder timePeriod = new StringBuilder();
            timePeriod.append(data.getPeriodStart());
            // An end time is added only when it is present and differs from the start, so 10:00
            // and 10:30 give "10:00-10:30", while 10:00 and 10:00 give "10:00".
            if (!TextUtils.isEmpty(data.getPeriodEnd()) && !data.getPeriodEnd().equals(data.getPeriodStart())) {
                timePeriod.append("-");
                timePeriod.append(data.getPeriodEnd());
            }
            // Status 2 marks a full slot: it gets a second line with the full text, smaller faded
            // text and a disabled item, and Android does not deliver clicks to a disabled view.
            if (data.getBookingStatus() == 2) {
                timePeriod.append("\n");
                timePeriod.append(context.getString(R.string.booking_status_full));
            }

            tvTime.setText(timePeriod.toString());
            tvTime.setTextSize(data.getBookingStatus() == 2 ? 13 : 15);
            tvTime.setAlpha(data.getBookingStatus() == 2 ? 0.5f : 1f);
            tvTime.setSelected(data.getId() == selectedId);

            holder.itemView.setEnabled(data.getBookingStatus() != 2);
            holder.itemView.setSelected(data.getId() == selectedId);

            holder.itemView.setOnClickListener(view -> {
                // Redrawing all items clears the previous choice's selected state before the
                // listener is told.
                setSelectedId(data.getId());

                if (listener != null) {
                    listener.onTimeSelected(data);
                }
            });
        }
    }

    private int computeVisibleCount() {
        return getDatas().size() < MAX_VISIBLE_COUNT ? getDatas().size() : MAX_VISIBLE_COUNT;
    }

    /**
     * The toggle is removed before it is re-added, so it stays in the list exactly once.
     */
    private void collapseTimes() {
        if (datas.size() <= MAX_VISIBLE_COUNT) {
            return;
        }

        expandEntity.setExpandText(context.getString(R.string.od_collapse));
        expandEntity.setExpandIcon(R.mipmap.booking_time_collapse);

        datas.remove(expandEntity);
        datas.add(expandEntity);
    }

    private void expandTimes() {
        if (datas.size() <= MAX_VISIBLE_COUNT) {
            return;
        }

        expandEntity.setExpandText(context.getString(R.string.booking_more_time));
        expandEntity.setExpandIcon(R.mipmap.booking_time_expand);

        datas.remove(expandEntity);
        // Index MAX_VISIBLE_COUNT - 1 makes the toggle the last of the six drawn entries.
        datas.add(MAX_VISIBLE_COUNT - 1, expandEntity);
    }

    private void initExpandEntry() {
        if (datas.size() <= MAX_VISIBLE_COUNT) {
            return;
        }

        expandEntity = new BookingInfoBean.BookingTimeEntity();
        expandEntity.setExpandMode(true);

        expandTimes();
    }

    private void selectFirstAvailable() {
        for (BookingInfoBean.BookingTimeEntity timeItem : datas) {
            // Only status 1 counts as available; if no slot has it, selectedId keeps its initial 0
            // and the listener is not called.
            if (timeItem.getBookingStatus() != 1) {
                continue;
            }

            this.selectedId = timeItem.getId();

            if (listener != null) {
                listener.onTimeSelected(timeItem);
            }

            break;
        }
    }

    private void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        this.notifyDatas();
    }

    @Override
    public int getItemCount() {
        return visibleCount;
    }
}
