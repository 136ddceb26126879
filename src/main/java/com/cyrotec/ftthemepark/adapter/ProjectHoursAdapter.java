/*
 * Feeds a list view one row per map in items, showing three string values read by key in the
 * item_projecthours layout. A row view is inflated only when no convertView is passed for reuse,
 * and child lookups go through ViewFinder's per-view cache.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectHoursAdapter extends BaseAdapter {

    private ArrayList<HashMap<String, String>> items;
    private Context context;
    /**
     * Keeps the caller's list itself; getCount and getView read it again on every call.
     */
    public ProjectHoursAdapter(ArrayList<HashMap<String, String>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_projecthours, parent, false);
        }
        TextView tv_itemName = ViewFinder.findCachedView(convertView, R.id.tv_itemname);
        TextView tv_itemRequire = ViewFinder.findCachedView(convertView, R.id.tv_itemrequire);
        TextView tv_itemTime = ViewFinder.findCachedView(convertView, R.id.tv_itemtime);

        // Each row looks up its map by position three times; these keys must match the ones the
        // caller used when building the maps.
        tv_itemName.setText(items.get(position).get("itemName"));
        tv_itemRequire.setText(items.get(position).get("itemRequire"));
        tv_itemTime.setText(items.get(position).get("itemsTime"));
        return convertView;
    }
}
