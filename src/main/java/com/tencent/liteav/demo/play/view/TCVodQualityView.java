/*
 * Shows a vertical list of quality titles, one TextView per entry, and reports taps to a Callback.
 * Both setters rebuild every row through refresh, which colors the row at selectedIndex in the
 * highlight color and the others white. A tap stores its row's position, rebuilds the list so the
 * highlight moves, and only then hands that row's entry to the callback.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 清晰度列表，选中的一项高亮，点一项回调 Callback.onQualitySelect
 */
public class TCVodQualityView extends LinearLayout {

    private ArrayList<TCVideoQulity> qualities = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted until setDefaultSelectedQuality or a tap sets a
     * position.
     */
    private int selectedIndex = -1;
    private Callback callback;

    public TCVodQualityView(Context context) {
        this(context, null);
    }

    public TCVodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDefaultSelectedQuality(int index) {
        selectedIndex = index;
        refresh();
    }

    public void setVideoQualityList(ArrayList<TCVideoQulity> list) {
        // The caller's list is kept by reference, so changes the caller makes to it appear at the
        // next refresh.
        qualities = list;
        refresh();
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < qualities.size(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(qualities.get(i).title);
            item.setPadding(24, 16, 24, 16);
            item.setTextColor(i == selectedIndex ? Color.parseColor("#CEAC26") : Color.WHITE);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilding before the callback moves the highlight first; the clicked row is
                    // itself removed by removeAllViews, so position, not the view, identifies the
                    // choice.
                    selectedIndex = position;
                    refresh();
                    if (callback != null) {
                        callback.onQualitySelect(qualities.get(position));
                    }
                }
            });
            addView(item);
        }
    }

    public interface Callback {
        void onQualitySelect(TCVideoQulity quality);
    }
}
