/*
 * Shows a list of activities, each a map of strings, with a name, an open-to-close time range, a
 * Glide-loaded image and a tappable action text. Views are inflated only when none is recycled,
 * and children come from ViewFinder's cache. Each bind attaches a new WonderfulActiveClickListener
 * carrying this adapter and the row position.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WonderfulActiveAdapter extends BaseAdapter {

    /**
     * Left package-visible, unlike the private fields of ProjectHoursAdapter, so other classes in
     * this package can reach the context and the list.
     */
    Context context;
    ArrayList<HashMap<String, String>> items;

    public WonderfulActiveAdapter(final ArrayList<HashMap<String, String>> items, final Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wonderfulactive, parent, false);
        }
        TextView tv_name = ViewFinder.findCachedView(convertView, R.id.tv_name);
        TextView text_time = ViewFinder.findCachedView(convertView,R.id.text_time);
        TextView tv_active = ViewFinder.findCachedView(convertView, R.id.tv_active);
        ImageView iv_pic = ViewFinder.findCachedView(convertView,R.id.iv_pic);

        tv_name.setText(items.get(position).get("actIntro"));
        // The active_time resource is formatted with openTime as its first argument and closeTime
        // as its second.
        text_time.setText(context.getString(R.string.active_time,items.get(position).get("openTime"),items.get(position).get("closeTime")));

        // The map's picUrl is appended as a path to a fixed image host; the same placeholder shows
        // while loading and after a failure.
        String url = "http://images.themepark.example/"+items.get(position).get("picUrl");
        com.bumptech.glide.Glide.with(context).
                load(url)
                .placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big).
                centerCrop(). into(iv_pic);

        // A fresh listener is set on every bind, so a recycled view never keeps the position of
        // the row it showed before.
        tv_active.setOnClickListener(new WonderfulActiveClickListener(this, position));

        return convertView;
    }
}
