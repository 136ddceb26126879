/*
 * Marks a tapped time-slot text as chosen in a ProjectBespkeTimeAdapter with the pressed
 * background and orange text. It then resets the adapter's previous timeView to normal if it is a
 * different view. That one field holds the current choice for all these listeners.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

class TimeClickListener implements View.OnClickListener{

    final TextView view;
    final ProjectBespkeTimeAdapter adapter;

    TimeClickListener(ProjectBespkeTimeAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setBackgroundResource(R.drawable.bg_parkwin_press);
        view.setTextColor(adapter.context.getResources().getColor(R.color.orange));
        if (adapter.timeView != null && !adapter.timeView.equals(view)){
            adapter.timeView.setBackgroundResource(R.drawable.bg_parkwin_normal);
            adapter.timeView.setTextColor(adapter.context.getResources().getColor(R.color.gray));
        }
        adapter.timeView = view;
    }
}
