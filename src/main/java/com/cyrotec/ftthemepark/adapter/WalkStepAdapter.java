/*
 * Lists the walking steps of a route from the AMap services library as rows with a direction icon
 * and text, framed by a start row and an end row. The constructor pads the given steps with an
 * empty WalkStep at each end, so getView picks the row kind from position alone. Position 0 is the
 * start, the last index is the end, and every other row shows a step's action icon and
 * instruction. Rows are reused through a view holder kept in the view's tag.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.ActionIcons;

import java.util.ArrayList;
import java.util.List;

public class WalkStepAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the caller's steps plus the two padding entries, so its size is always the input size
     * plus two.
     */
    private List<WalkStep> steps = new ArrayList<WalkStep>();

    public WalkStepAdapter(Context context, List<WalkStep> steps) {
        this.context = context;
        // Empty steps stand for the start and end rows
        this.steps.add(new WalkStep());
        // With an empty input list the adapter still has two rows: the start row followed directly
        // by the end row.
        for (WalkStep s : steps) {
            this.steps.add(s);
        }
        this.steps.add(new WalkStep());
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusSegmentViewHolder vh;
        if (convertView == null) {
            vh = new BusSegmentViewHolder();
            convertView = View.inflate(context, R.layout.item_bus_segment, null);
            vh.lineName = (TextView) convertView.findViewById(R.id.bus_line_name);
            vh.dirIcon = (ImageView) convertView.findViewById(R.id.bus_dir_icon);
            vh.dirIconUp = (ImageView) convertView.findViewById(R.id.bus_dir_icon_up);
            vh.dirIconDown = (ImageView) convertView.findViewById(R.id.bus_dir_icon_down);
            vh.segmentSplit = (ImageView) convertView.findViewById(R.id.bus_seg_split_line);
            convertView.setTag(vh);
        } else {
            vh = (BusSegmentViewHolder) convertView.getTag();
        }
        WalkStep step = steps.get(position);
        // Each branch sets all three visibilities, because a recycled row may still carry the
        // settings of a different kind of row.
        if (position == 0) {
            vh.dirIcon.setImageResource(R.mipmap.dir_start);
            vh.lineName.setText("出发");
            // The start row hides the upper connector and the split line, so the track begins here
            // and only runs downward.
            vh.dirIconUp.setVisibility(View.INVISIBLE);
            vh.dirIconDown.setVisibility(View.VISIBLE);
            vh.segmentSplit.setVisibility(View.INVISIBLE);
        } else if (position == steps.size() - 1) {
            vh.dirIcon.setImageResource(R.mipmap.dir_end);
            vh.lineName.setText("到达终点");
            vh.dirIconUp.setVisibility(View.VISIBLE);
            vh.dirIconDown.setVisibility(View.INVISIBLE);
            vh.segmentSplit.setVisibility(View.VISIBLE);
        } else {
            vh.segmentSplit.setVisibility(View.VISIBLE);
            vh.dirIconUp.setVisibility(View.VISIBLE);
            vh.dirIconDown.setVisibility(View.VISIBLE);
            // The icon id comes from ActionIcons for the step's action; the padding entries never
            // reach this branch.
            int resId = ActionIcons.getActionIcon(step.getAction());
            vh.dirIcon.setImageResource(resId);
            vh.lineName.setText(step.getInstruction());
        }
        return convertView;
    }

    /**
     * Caches the child views found once when a row is inflated, so rebinding a recycled row skips
     * findViewById.
     */
    private class BusSegmentViewHolder {
        TextView lineName;

        ImageView dirIcon;
        ImageView dirIconUp;
        ImageView dirIconDown;

        ImageView segmentSplit;
    }
}
