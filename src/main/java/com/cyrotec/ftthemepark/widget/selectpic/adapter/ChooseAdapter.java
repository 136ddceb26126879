/*
 * Adapter for a grid of chosen photos that keeps an empty ImageItem as the last entry of its list
 * to act as an add button. Photos are inserted before that entry, getImages returns everything but
 * it, and binding treats the last position as the add cell. Clicks on a cell's container reach the
 * PhotoClickListener with the position stored for that cell.
 */
package com.cyrotec.ftthemepark.widget.selectpic.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 图片选择的适配器
 */
public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ViewHolder> {
    private List<ImageItem> photos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private PhotoClickListener photoClickListener;

    public ChooseAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 添加一个"添加按钮"的图片
        photos.add(createAddItem());
    }

    private ImageItem createAddItem() {
        return new ImageItem();
    }

    /**
     * Null empties the list, leaving no add entry either.
     */
    public void setImages(List<ImageItem> photos) {
        if (photos != null) {
            this.photos.clear();
            this.photos.addAll(photos);

            // 此处需要把“添加图片按钮”再加入到photos中
            this.photos.add(createAddItem());
        } else {
            this.photos.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_selected_photo, parent, false);
        return new ViewHolder(rootView, viewType);
    }

    public void addImages(List<ImageItem> photos) {
        if (photos != null) {
            // Inserting at size - 1 keeps the add entry last: [a, add] plus [b, c] gives [a, b, c,
            // add]. Null instead empties the whole list, add entry included.
            this.photos.addAll(this.photos.size() - 1, photos);
        } else {
            this.photos.clear();
        }
        notifyDataSetChanged();
    }

    public void clearImages() {
        if (photos != null) {
            photos.clear();
        }

        // Whatever was there, the list ends as just the add entry, which shows one add cell.
        photos.add(createAddItem());
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // A view of the backing list without the last, add entry, not a copy; structural changes
        // to the adapter afterwards make it unusable.
        return this.photos.subList(0, this.photos.size() - 1);
    }

    public void addImage(ImageItem photoItem) {
        if (photoItem != null) {
            // Example: [a, add] becomes [a, b, add]; null only triggers a redraw.
            this.photos.add(this.photos.size() - 1, photoItem);
        }
        notifyDataSetChanged();
    }

    public ImageItem getPhoto(int position) {
        return photos.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Trace: with four photos the list has size 5, so the add cell at position 4 hides its
        // container and shows the close icon; with three photos, size 4, it shows the add icon
        // instead.
        if (position == photos.size() - 1) {// 最后一个是添加
            if (photos.size() - 1 == 4) {   // 判断显示添加的控件
                viewHolder.container.setVisibility(View.GONE);
                viewHolder.closeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.closeView.setVisibility(View.GONE);
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.photoView.setImageResource(R.mipmap.feedback_addimg_icon);
            }
        } else {
            viewHolder.closeView.setVisibility(View.VISIBLE);

            ImageItem photoItem = photos.get(position);
            Glide.with(context)
                    .load(new File(photoItem.getPath()))
                    .centerCrop()
                    .placeholder(R.mipmap.default_image)
                    .into(viewHolder.photoView);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type gives each position its own holder, which keeps that position for
        // click reports.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int position;
        private ImageView photoView;
        private ImageView closeView;
        private ConstraintLayout container;

        public ViewHolder(View itemView, int position) {
            super(itemView);
            this.position = position;

            photoView = (ImageView) itemView.findViewById(R.id.image);
            closeView = (ImageView) itemView.findViewById(R.id.close_iv);
            container = (ConstraintLayout) itemView.findViewById(R.id.Img_Re);

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks before a listener is set are dropped.
            if (photoClickListener != null) {
                photoClickListener.onPhotoItemClick(position);
            }
        }
    }

    public interface PhotoClickListener {
        void onPhotoItemClick(int position);
    }
}
