/*
 * Binds each game of a group to a card with a rounded cover image, a "name | short description"
 * title, a description and a flow of tag chips. The nested EduGameTagAdapter inflates one TextView
 * per tag string for the TagFlowLayout. A new tag adapter is set on every bind, so recycled cards
 * show the current game's tags.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduGameitemsAdapter extends BaseRecyclerViewAdapter<GameGroupBean.GameBean> {

	int spanCount;

	public EduGameitemsAdapter(Context context, List<GameGroupBean.GameBean> dataList, int layoutResId) {
		super(context, dataList, layoutResId);
	}

	@Override
	protected void bindDataToItemView(SpaViewHolder spaViewHolder, GameGroupBean.GameBean item, int position) {
		ImageView ivLove = spaViewHolder.getView(R.id.iv);
		TextView tvName = spaViewHolder.getView(R.id.tv_name);
		TextView tvDes = spaViewHolder.getView(R.id.tv_des);

		// All four corners of the cover are rounded with radius 25.
		ImageLoader.loadRoundCorner(context, item.getCoverUrl(), 25, ImageCorners.Corner.ALL, ivLove);
		// For name "Maze" and short description "Easy" the title reads "Maze | Easy"; a null part
		// is printed as "null" by string concatenation.
		tvName.setText(item.getName() + " | " + item.getShortDesc());
		tvDes.setText(item.getDesc());

		TagFlowLayout tagList = spaViewHolder.getView(R.id.tag_list);
		tagList.setTagMargins(0, 0, 5, 5);
		// Setting a new adapter each time replaces the tags left over from the game this view
		// showed before.
		tagList.setAdapter(new EduGameTagAdapter(context, item.getTags()));
	}

	static class EduGameTagAdapter extends TagAdapter<String>{
		private Context context;
		/**
		 * dataList is a raw List; each element reaches createTagView as a String.
		 */
		public EduGameTagAdapter(Context context, List dataList){
			super(dataList);
			this.context = context;
		}

		@Override
		public View createTagView(FlowLayout parent, int position, String o) {
			// Inflated without a parent, so the root layout attributes of the tag layout are not
			// applied here, and the flow layout lays out the returned view.
			TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_preedu_game_tag, null);
			textView.setText(o);
			return textView;
		}
	}
}
