/*
 * Adapter that shows albums as grid cells with name, photo count and a cover image Glide loads
 * from the cover's file path, and reports taps on a cell to the album click listener with that
 * cell's position. The view type equals the position, so each holder is created for one position,
 * stores it, and is only ever bound at that position again.
 */
package com.cyrotec.ftthemepark.widget.selectpic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.selectpic.album.AlbumPopup.AlbumItemClickListener;
import com.cyrotec.ftthemepark.widget.selectpic.bean.AlbumItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 图片选择的适配器
 */
public class AlbumsGridAdapter extends RecyclerView.Adapter<AlbumsGridAdapter.ViewHolder> {
    private List<AlbumItem> albums = new ArrayList<>();
    public AlbumItemClickListener listener;
    private Context context;

    public AlbumsGridAdapter(Context context, AlbumItemClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Copies the given albums into the adapter's own list, so later changes to the caller's list
     * are not seen; null empties it, and every cell is redrawn after.
     */
    public void setAlbums(List<AlbumItem> albums) {
        if (albums != null) {
            this.albums.clear();
            this.albums.addAll(albums);
        } else {
            this.albums.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public AlbumsGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parameterRootView = LayoutInflater.from(context).inflate(R.layout.item_grid_album, null);
        return new ViewHolder(parameterRootView, listener, viewType);
    }

    @Override

    public void onBindViewHolder(final AlbumsGridAdapter.ViewHolder viewHolder, int position) {
        AlbumItem album = albums.get(position);
        viewHolder.nameView.setText(album.getName());
        // The count is the size of the album's photo list, so an album with 12 photos shows "12";
        // the album's photos and cover must not be null here.
        viewHolder.countView.setText(String.valueOf(album.getPhotos().size()));
        Glide.with(context)
                .load(new File(album.getCover().getPath()))
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .into(viewHolder.coverView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes onCreateViewHolder receive it as viewType, which the holder
        // keeps for click reports.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;
        public AlbumItemClickListener listener;

        private RelativeLayout rootLayout;
        private ImageView coverView;
        private TextView nameView;
        private TextView countView;

        public ViewHolder(View itemView, AlbumItemClickListener clickListener, int position) {
            super(itemView);
            this.position = position;
            this.listener = clickListener;
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.grid_item);
            coverView = (ImageView) itemView.findViewById(R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
            countView = (TextView) itemView.findViewById(R.id.count);

            rootLayout.setOnClickListener(this);
        }

        @Override

        public void onClick(View view) {
            // Reports the position fixed at creation together with the clicked root layout.
            listener.onItemClick(position, view);
        }
    }
}
