/*
 * Feeds a RecyclerView an endless-looking strip of park images from a list of URLs and reports
 * taps with the real image index. The reported count is the URL count times 100. Each adapter
 * position is mapped back onto the list with a modulo, so positions wrap around the same images.
 * Replacing the list through setImageUrls redraws everything.
 */
package com.cyrotec.ftthemepark.ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.ArrayList;

public class ParkImageAdapter extends RecyclerView.Adapter<ParkImageAdapter.ImageViewHolder> {

    private Context context;
    private ArrayList<String> imageUrls;
    private OnItemClickListener listener;

    public ParkImageAdapter(Context context) {
        this(context, null);
    }

    public ParkImageAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * A null list counts as zero, so getItemCount is 0 and binding never touches the list.
     */
    public int getDataSize() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int i) {
        // With 3 URLs the count is 300, and position 7 maps to 7 % 3 = 1, the second image.
        final int realPosition = i % imageUrls.size();
        ImageLoader.loadImage(context, DensityUtils.formatImageUrl(imageUrls.get(realPosition)), holder.image);
        holder.image.setOnClickListener(view -> {
            if (listener != null) {
                // The click hands back the wrapped index and the full list, not the adapter
                // position.
                listener.onItemClick(realPosition, imageUrls);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_img, viewGroup, false);
        return new ImageViewHolder(view);
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // The images are repeated so the list can be scrolled like a loop
    @Override
    public int getItemCount() {
        return getDataSize() * 100;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<String> imageUrls);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_image);
        }
    }
}
