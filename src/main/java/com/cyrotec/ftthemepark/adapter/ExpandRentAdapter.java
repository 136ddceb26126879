/*
 * Shows each rental kind as a group whose single child is the kind's picture, loaded with Glide.
 * Both group and child map to the same ExpandRentBean at the group's index, so childPosition plays
 * no part in the lookup. Tapping a picture opens CommonWebActivity, titled with the kind's name,
 * at the kind's item address.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.ExpandRentBean;
import com.cyrotec.ftthemepark.web.CommonWebActivity;

import java.util.List;

/**
 * The kinds of things to rent, each opening onto its picture; a tap on the picture opens the kind's
 * page.
 */
public class ExpandRentAdapter extends BaseExpandableListAdapter {

    private final List<ExpandRentBean> rents;
    private final Context context;

    public ExpandRentAdapter(List<ExpandRentBean> rents, Context context) {
        this.rents = rents;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return rents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, its picture.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own bean, because each group has a single child.
        return rents.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups and are 0 for every child here.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new TextView is built on each call, and convertView is ignored.
        TextView name = new TextView(context);
        // Converts 16dp to pixels, e.g. 32 px at density 2.0. The left side gets double that
        // amount.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        name.setPadding(padding * 2, padding, padding, padding);
        name.setText(rents.get(groupPosition).getItemName());
        return name;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ExpandRentBean rent = rents.get(groupPosition);
        // Adjusting the view bounds lets the picture keep its aspect ratio when it is scaled.
        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        // no_data_big shows while loading and if the load fails.
        Glide.with(context).load(rent.getPicUrl()).placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).into(picture);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebActivity.startWithTitle(context, rent.getItemName(), rent.getItemUrl());
            }
        });
        return picture;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
