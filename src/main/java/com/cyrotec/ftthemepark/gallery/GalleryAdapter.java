/*
 * Binds each URL to one PhotoView page. onCreateViewHolder inflates item_gallery, and
 * onBindViewHolder starts a Glide load for the URL and sets the drawable once it is ready. Every
 * photo shares the click listener passed in by the caller. The URL list is stored as given, so
 * item count and content follow the caller's list.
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

/**
 * @des GalleryAdapter
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PhotoViewHolder> {
    private List<String> urls;
    private View.OnClickListener clickListener;

    public GalleryAdapter(List<String> urls, View.OnClickListener clickListener) {
        this.urls = urls;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        String url = urls.get(position);

        // A SimpleTarget receives the finished drawable, and onResourceReady sets it on the
        // holder's PhotoView itself rather than letting Glide fill a view directly.
        if (holder.target != null) {
            Glide.clear(holder.target);
        }
        holder.photo.setImageDrawable(null);
        holder.target = Glide.with(holder.itemView.getContext()).load(url).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
                holder.photo.setImageDrawable(drawable);
            }
        });
        // The same listener goes to every page; GalleryActivity passes one that finishes the
        // activity.
        holder.photo.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    /**
     * Holds the PhotoView found under R.id.photo so binding does not search the item layout again.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        PhotoView photo;
        SimpleTarget<GlideDrawable> target;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
        }
    }
}
