/*
 * Adapter that lists albums as rows, each with name, photo count and a Glide-loaded cover taken
 * from the cover file's path, and forwards a row tap to the album click listener with the row's
 * position. Each position is its own view type, so a holder is made for one position, remembers
 * it, and is bound only at that position.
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
public class AlbumsListAdapter extends RecyclerView.Adapter<AlbumsListAdapter.ViewHolder> {
    private List<AlbumItem> albums = new ArrayList<>();
    public AlbumItemClickListener listener;
    private Context context;

    public AlbumsListAdapter(Context context, AlbumItemClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Replaces the contents of the adapter-owned list rather than keeping the caller's list;
     * passing null leaves it empty, and notifyDataSetChanged then rebinds every row.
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
    public AlbumsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parameterRootView = LayoutInflater.from(context).inflate(R.layout.item_list_album, null);
        // viewType here is the row position from getItemViewType, handed to the holder as its
        // fixed position.
        return new ViewHolder(parameterRootView, listener, viewType);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        AlbumItem album = albums.get(position);
        viewHolder.nameView.setText(album.getName());
        // The placeholder shows until Glide finishes loading the cover; a null cover or photo list
        // would throw here.
        viewHolder.countView.setText(String.valueOf(album.getPhotos().size()));
        Glide.with(context)
                .load(new File(album.getCover().getPath()))
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .into(viewHolder.coverView);
    }

    @Override
    public int getItemViewType(int position) {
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
            // The click listener goes on the row root, found by list_item in item_list_album.
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.list_item);
            coverView = (ImageView) itemView.findViewById(R.id.image);
            nameView = (TextView) itemView.findViewById(R.id.name);
            countView = (TextView) itemView.findViewById(R.id.count);

            rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener receives the position stored at creation and the row root view.
            listener.onItemClick(position, view);
        }
    }

}
