/*
 * Binds a list of image URLs to RecyclerView rows, each showing one PhotoView filled by a Glide
 * request whose target is kept on the view holder. When a recycled holder is bound again, its
 * earlier request is cleared and the image blanked before the new load starts, so a slow earlier
 * download cannot land in a row that now shows another URL.
 */
package com.cyrotec.ftthemepark.gallery;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.photoview.PhotoView;

import java.util.List;

public class GallerAdapter extends RecyclerView.Adapter<GallerAdapter.PhotoViewHolder> {

    /**
     * Stored by reference; getItemCount and binding read it directly, so changing the list needs a
     * matching notify call on the adapter.
     */
    private List<String> urls;

    public GallerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        final String url = urls.get(position);
        // Null only on a holder's first bind; later binds cancel the previous row's request here.
        if (holder.target != null) {
            Glide.clear(holder.target);
        }
        // Blanks the recycled image at once so the old picture is not seen while the new one
        // loads.
        holder.photoView.setImageDrawable(null);
        holder.target = Glide.with(holder.itemView.getContext())
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        holder.photoView.setImageDrawable(resource);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        PhotoView photoView;
        /**
         * Target of the last Glide request for this holder, kept so the next bind can clear it.
         */
        SimpleTarget<GlideDrawable> target;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo);
            photoView.setEnabled(false);
        }
    }
}
