/*
 * ListView with single-choice rows built from a list of strings; tapping a row reports its index.
 * When a visible row count is set, the height is fixed to fit exactly that many rows and their
 * dividers.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表：显示一组文字，点击一行即选中并回调它的下标；可设置同时显示的行数
 */
public class LoopView extends ListView {

    private static final int ITEM_HEIGHT_DP = 40;

    /**
     * Backing list for the adapter. setItems copies the given elements into it and then notifies
     * the adapter.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private int visibleCount;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        refresh();
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        // Marks the row checked and scrolls it into view; the listener isn't called.
        setItemChecked(position, true);
        setSelection(position);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setListener(final LoopListener listener) {
        // Replaces any earlier click listener; only the position is passed on.
        setOnItemClickListener((parent, view, position, id) -> listener.onItemSelected(position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (visibleCount > 0) {
            // Fallback of 40dp when there are no rows to measure, otherwise the first row's
            // measured height.
            int rowHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
            if (adapter.getCount() > 0) {
                View row = adapter.getView(0, null, this);
                row.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                rowHeight = row.getMeasuredHeight();
            }
            // Dividers sit only between rows. For example, 5 rows of 120px with a 2px divider give
            // 5 × 122 − 2 = 608px.
            int height = visibleCount * (rowHeight + getDividerHeight()) - getDividerHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface LoopListener {
        void onItemSelected(int index);
    }
}
