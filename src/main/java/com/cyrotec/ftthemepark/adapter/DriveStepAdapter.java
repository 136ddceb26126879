/*
 * Lists a drive route as rows, with one extra row at each end. Position 0 is the start, positions
 * 1 to n are the n DriveSteps, and position n+1 is the arrival. getItem and getView both use this
 * offset: position p maps to step p-1, and getItem returns null for the two end rows. Every row
 * reuses the bus segment layout, with its connector icons hidden at the ends.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.ActionIcons;

import java.util.List;

/**
 * The steps of a drive route between a start row and an end row, each with its turn arrow.
 */
public class DriveStepAdapter extends BaseAdapter {
    private final Context context;
    private final List<DriveStep> steps;

    public DriveStepAdapter(Context context, List<DriveStep> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public int getCount() {
        // Two more than the number of steps, e.g. 3 steps give 5 rows. An empty list still gives
        // the start and end rows.
        return steps.size() + 2;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 || position == steps.size() + 1 ? null : steps.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bus_segment, null);
        }
        TextView lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
        ImageView dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
        // The upward connector is hidden on the first row and the downward one on the last, so the
        // line joining the rows begins at the start row and stops at the end row.
        convertView.findViewById(R.id.bus_dir_icon_up).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        convertView.findViewById(R.id.bus_dir_icon_down).setVisibility(position == steps.size() + 1 ? View.INVISIBLE : View.VISIBLE);
        convertView.findViewById(R.id.bus_seg_split_line).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Icons, text and visibility are set on every call, not only when inflating, because a
        // reused convertView keeps whatever an earlier position set.
        if (position == 0) {
            dirIcon.setImageResource(R.mipmap.dir_start);
            lineName.setText("出发");
        } else if (position == steps.size() + 1) {
            dirIcon.setImageResource(R.mipmap.dir_end);
            lineName.setText("到达终点");
        } else {
            DriveStep step = steps.get(position - 1);
            // ActionIcons maps the step's action to its arrow drawable.
            dirIcon.setImageResource(ActionIcons.getActionIcon(step.getAction()));
            lineName.setText(step.getInstruction());
        }
        return convertView;
    }
}
