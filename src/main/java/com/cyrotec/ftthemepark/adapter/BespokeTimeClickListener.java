/*
 * Handles a tap on an available time slot. It highlights the tapped row, returns the previously
 * selected row to the normal background, and records the new row and its time string in the owning
 * BespokeTimeAdapter.
 */
package com.cyrotec.ftthemepark.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;

class BespokeTimeClickListener implements View.OnClickListener {
    final BespokeTimeAdapter adapter;
    final LinearLayout layout;
    final int position;

    BespokeTimeClickListener(BespokeTimeAdapter adapter, LinearLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        layout.setBackgroundResource(R.drawable.item_city_press);
        if (null != adapter.selectedLayout && !adapter.selectedLayout.equals(layout)){
            // The reset uses item_city_normal, not the background saved in the row's tag. It is
            // skipped when the same row is tapped again.
            adapter.selectedLayout.setBackgroundResource(R.drawable.item_city_normal);
        }
        adapter.selectedLayout = layout;
        adapter.selectedTime = adapter.times[position];
    }
}
