/*
 * Shows album items as a strip of thumbnails with one item marked as selected. The selection lives
 * in selectedPhoto, compared with equals on each bind, while selectedView holds the row view
 * currently drawn with the selection background. Selection changes either through setSelectedItem,
 * which rebinds every row, or through a row click, which repaints the old and new views directly
 * and then calls the registered item click listener.
 */
package com.cyrotec.ftthemepark.album.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean.PhotoEntity;
import com.cyrotec.ftthemepark.album.wigdet.AlbumRecycleView.AlbumAdapter;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

public class ViewAlbumAdapter extends AlbumAdapter<PhotoEntity,ViewAlbumAdapter.PhotoViewHolder> {

	float startX;
	float startY;
	//已选择的照片
	PhotoEntity selectedPhoto;
	BaseEvent.OnItemClickListener itemClickListener;
	View selectedView ;


	public ViewAlbumAdapter(List<PhotoEntity> data) {
		super(data);
		// The first item starts selected, so the list passed in must not be empty; List.get(0)
		// throws on an empty list.
		setSelectedItem(data.get(0));
	}

	@Override
	protected void addItemsFirst(List<PhotoEntity> data) {
		super.addItemsFirst(data);
	}

	@Override
	public int getSelectedPosition(){
		// Returns -1 when the selected entry is no longer in items.
		return items.indexOf(selectedPhoto);
	}

	public View getSelectedView() {
		return selectedView;
	}

	@Override
	public void setOnItemClickListener(BaseEvent.OnItemClickListener itemOnClickListener) {
		this.itemClickListener = itemOnClickListener;

	}

	@Override
	public void onBindViewHolder(PhotoViewHolder holder, int i) {
		final PhotoEntity photoEntity = items.get(i);
		// Whichever row is bound with the selected entry becomes selectedView, so a later click
		// can clear its highlight.
		if (photoEntity.equals(selectedPhoto)) {
			selectedView = holder.itemView;
			selectedView.setBackground(selectedView.getResources().getDrawable(R.drawable.bg_album_select_in));
		} else {
			holder.itemView.setBackground(null);
		}

		// Type 1 shows the thumbnail with its frame overlay; type 2 shows the video cover, icon
		// and duration and hides the frame.
		if (photoEntity.getType() == 1){
			holder.videoIcon.setVisibility(View.GONE);
			holder.videoTime.setVisibility(View.GONE);
			holder.frameImage.setVisibility(View.VISIBLE);
			ImageUtils.ImageLoader.loadImage(holder.itemView.getContext(),photoEntity.getPhotoThumbnailUrl(),holder.photoImage);
			Glide.with(holder.itemView.getContext()).load(photoEntity.getFrameThumbnailUrl()).into((holder.frameImage));
		}else if(photoEntity.getType() == 2){
			holder.videoIcon.setVisibility(View.VISIBLE);
			holder.videoTime.setVisibility(View.VISIBLE);
			holder.frameImage.setVisibility(View.GONE);
			holder.videoTime.setText(photoEntity.getVideoDuration());
			ImageUtils.ImageLoader.loadImage(holder.itemView.getContext(),photoEntity.getVideoCoverPicUrl(),holder.photoImage);
		}

		// The click handler is attached only if a listener was set before binding; it reports the
		// position captured at bind time.
		if (itemClickListener != null)
			holder.itemView.setOnClickListener( view -> {
                if (selectedView != null) {
                    // A deselected row turns white here, while rows rebound as unselected get no
                    // background at all.
                    selectedView.setBackgroundColor(Color.WHITE);
                }
				selectedView = view;
                selectedView.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_album_select_in));
                selectedPhoto = photoEntity;
                itemClickListener.onItemClick(holder.itemView, photoEntity, i);
        } );


	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.item_album_preview_bottom, viewGroup, false);
		return new PhotoViewHolder(view);
	}



	@Override
	public void setSelectedItem(PhotoEntity selectedPhoto) {
		this.selectedPhoto = selectedPhoto;
		notifyDataSetChanged();
	}

	static class PhotoViewHolder extends RecyclerView.ViewHolder {
		ImageView photoImage;
		ImageView videoIcon;
		TextView videoTime;
		ImageView frameImage;

		public PhotoViewHolder(View itemView) {
			super(itemView);
			photoImage = (ImageView) itemView.findViewById(R.id.iv_album);
			videoIcon = (ImageView) itemView.findViewById(R.id.iv_video);
			videoTime = (TextView) itemView.findViewById(R.id.tv_videoTime);
			frameImage = (ImageView) itemView.findViewById(R.id.iv_frame_album);
		}
	}
}
