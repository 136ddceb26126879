/*
 * RecyclerView adapter that shows a list of time strings and keeps exactly one row highlighted.
 * Position 0 starts selected, and tapping any row selects it through the adapter acting
 * as the click listener. Selection is tracked by holding the selected row's View and swapping
 * backgrounds between the old and new view.
 */
package com.cyrotec.ftthemepark.pjdetails.wigdet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.List;

public class TimesSelectAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Compared by identity with clicked views; it stays null until the first selection, and again
     * when its view is rebound to another row.
     */
    View selectedView;
    List<String> times;
    private int selectedPosition = 0;

    public TimesSelectAdapter(List<String> times) {
        this.times = times;
    }

    private void setSelectedBackground(View itemView) {
        itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_select_time_in));
    }

    private void setUnselectedBackground(View itemView) {
        itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_select_time_un));
    }

    /**
     * Three cases: with no selection yet, the view becomes selected. With a different view, the
     * old one is reset and the new one highlighted. With the same view, nothing changes.
     */
    public void select(View itemView) {
        View lastSelected = selectedView;
        if (selectedView == null) {
            selectedView = itemView;
            setSelectedBackground(itemView);
        } else if (selectedView != itemView) {
            setUnselectedBackground(selectedView);
            setSelectedBackground(itemView);
            selectedView = itemView;
        }
        // The change hook fires only when the selected view actually differs from before.
        if (lastSelected != selectedView) {
            onSelectionChanged(selectedView);
        }
    }

    private void onSelectionChanged(View selectedView) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_time, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(times.get(position));
        itemView.setOnClickListener(this);
        itemView.setTag(position);
        // The selected position is highlighted whenever it is bound, whichever view holds it.
        if (position == selectedPosition) {
            select(itemView);
        } else {
            // Every other position gets the unselected background on each bind.
            if (itemView == selectedView) {
                selectedView = null;
            }
            setUnselectedBackground(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    @Override
    public void onClick(View v) {
        selectedPosition = (Integer) v.getTag();
        select(v);
    }
}
