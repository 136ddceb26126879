/*
 * Lists the bus routes of one route search result, one row per BusPath. Each row's title and
 * description text come from ActionIcons. Rows use a view holder stored in the view's tag. Each
 * bind attaches a BusPathClickListener, which opens the detail screen with the tapped path and the
 * whole result.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.ActionIcons;

import java.util.List;

public class BusPathAdapter extends BaseAdapter {
    Context context;
    private List<BusPath> paths;
    /**
     * Kept alongside the path list because the click listener forwards the full result to the
     * detail screen.
     */
    BusRouteResult busRouteResult;

    public BusPathAdapter(Context context, BusRouteResult busRouteResult){
        this.context = context;
        this.busRouteResult = busRouteResult;
        // The path list is read once here; getCount, getItem and getView all index into this same
        // list.
        this.paths = busRouteResult.getPaths();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusPathViewHolder holder;
        if (convertView == null){
            holder = new BusPathViewHolder();
            // Inflated with a null parent, so the layout parameters of the item's root are not
            // applied during inflation.
            convertView = View.inflate(context, R.layout.item_bus_result,null);
            holder.title = (TextView) convertView.findViewById(R.id.bus_path_title);
            holder.description = (TextView) convertView.findViewById(R.id.bus_path_des);
            // The holder is kept in the view's tag, so a recycled view skips the findViewById
            // lookups.
            convertView.setTag(holder);
        }else {
            holder = (BusPathViewHolder) convertView.getTag();
        }
        BusPath path = paths.get(position);
        holder.title.setText(ActionIcons.getBusPathTitle(path));
        holder.description.setText(ActionIcons.getBusPathDes(path));
        // The listener captures the path object itself, not the position, so a tap always opens
        // the path bound here.
        convertView.setOnClickListener(new BusPathClickListener(this, path));

        return convertView;
    }

    private class BusPathViewHolder{
        TextView title;
        TextView description;
    }
}
