/*
 * RecyclerView adapter that shows selectable avatar images and reports taps to an
 * OnHeadClickListener. The item whose picUrl matches selectedEntity gets a check mark. Each item
 * draws the add icon, a remote image by URL or a local file, chosen by the entity's flags. addHead
 * keeps at most one inserted entity at index 1 and uses hasAddedHead to know whether that slot
 * already holds one.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.HeadsBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.io.File;
import java.util.List;

public class ChoiceHeadAdapter extends BaseRecyclerViewAdapter<HeadsBean.IconListEntity> {

	private OnHeadClickListener listener;

	private HeadsBean.IconListEntity selectedEntity;

	/**
	 * True when index 1 of datas holds an entity put there by addHead, so the next call replaces
	 * that entity instead of pushing it down.
	 */
	private boolean hasAddedHead;

	public ChoiceHeadAdapter(Context context, List<HeadsBean.IconListEntity> datas, int layoutId,
							 boolean hasAddedHead, HeadsBean.IconListEntity selectedEntity,
							 OnHeadClickListener listener) {
		super(context, datas, layoutId);
		this.hasAddedHead = hasAddedHead;
		this.selectedEntity = selectedEntity;
		this.listener = listener;
	}

	/**
	 * Puts the given head at position 1, replacing a previously added one.
	 */
	public void addHead(HeadsBean.IconListEntity entity)
	{
		if(hasAddedHead)
		{
			// Removing first keeps only one added head in the list, e.g. [p, A, x] becomes [p, B,
			// x] rather than [p, B, A, x].
			datas.remove(1);
		}
		// Needs datas to hold at least one item, otherwise add(1, ...) throws
		// IndexOutOfBoundsException.
		datas.add(1, entity);
		hasAddedHead = true;
	}

	@Override
	protected void bindDataToItemView(SpaViewHolder holder, HeadsBean.IconListEntity data, int position) {
		AppCompatImageView imageView = holder.getView(R.id.image_head);

		ImageView imageChoose = holder.getView(R.id.image_choose);
		// Matching uses IconListEntity.equals, so the test is on equal non-empty picUrl; a null
		// selectedEntity hides the mark on every item.
		imageChoose.setVisibility(data.equals(selectedEntity) ? View.VISIBLE : View.GONE);

		if (data.isAddIcon()){
			imageView.setImageResource(R.mipmap.ic_add_head);
		} else if (!data.isFile()){
			ImageUtils.ImageLoader.loadRoundImage(context, DensityUtils.formatImageUrl(data.getPicUrl()), 5,
					ImageCorners.Corner.ALL, imageView);
		} else {
			Glide.with(context).
					load(Uri.fromFile(new File(data.getPicUrl())))
					.bitmapTransform(new CenterCrop(context), new ImageCorners(context,
							DensityUtils.dip2px(context, 5), ImageCorners.Corner.ALL))
					.into(imageView);
		}

		// The listener gets the position captured at bind time together with the bound entity.
		imageView.setOnClickListener(v -> listener.onHeadClick(data, position));
	}

	public void setHasAddedHead(boolean hasAddedHead) {
		this.hasAddedHead = hasAddedHead;
	}

	public void setSelectedEntity(HeadsBean.IconListEntity selectedEntity) {
		this.selectedEntity = selectedEntity;
		notifyDatas();
	}

	public interface OnHeadClickListener{
		void onHeadClick(HeadsBean.IconListEntity entity, int position);
	}
}
