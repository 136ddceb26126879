/*
 * Feeds a list of project picture URLs to an AdapterView, one row per entry, and loads each image
 * through formatImageUrl and ImageLoader. getView reuses recycled rows by keeping their ImageView
 * in a ViewHolder stored as the row's tag, so only new rows are inflated and searched.
 */
package com.cyrotec.ftthemepark.pjdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.List;

public class ProjectPictureAdapter extends BaseAdapter {

    /**
     * The list is stored as given, so later changes to it are seen by the next getCount or getView
     * call.
     */
    List<String> pictures;
    Context context;

    public ProjectPictureAdapter(List<String> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the item's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_project_detail_pic, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.project_detail_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.loadImage(context, DensityUtils.formatImageUrl(pictures.get(position)), holder.imageView);

        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
    }
}
