/*
 * Shows each game group as a row with its name, a fixed icon and a nested vertical list of that
 * group's games, and sends clicks on those inner games out through one listener. Every bind builds
 * a new EduGameitemsAdapter for the group's items. The inner click callback reads this adapter's
 * listener field only when a click happens, so a listener set after the rows are bound still
 * receives the clicks.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduGameGroupAdapter extends BaseRecyclerViewAdapter<GameGroupBean> {

	/**
	 * Null until setOnItemClickListener is called; the inner callback checks it, so clicks before
	 * that are dropped.
	 */
	BaseEvent.OnItemClickListener onItemClickListener;

	public EduGameGroupAdapter(Context context, List<GameGroupBean> dataList, int layoutResId) {
		super(context, dataList, layoutResId);
	}

	@Override
	protected void bindDataToItemView(SpaViewHolder spaViewHolder, GameGroupBean item, int position) {
		TextView groupName = spaViewHolder.getView(R.id.tv_group_name);
		RecyclerView rcvCartoons = spaViewHolder.getView(R.id.rcv_cartoons);

		groupName.setText(item.getGroupName());
		ImageView ivIcon = spaViewHolder.getView(R.id.iv_icon);
		ivIcon.setImageResource(R.mipmap.green_bear_icon);

		// The inner list gets its own layout manager and adapter on every bind, so a recycled row
		// always shows the current group's games.
		rcvCartoons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		BaseRecyclerViewAdapter adapter = new EduGameitemsAdapter(context, item.getItems(), R.layout.item_preedu_game);
		if (rcvCartoons.getItemDecorationCount() == 0) {
			rcvCartoons.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(context, 16), false));
		}
		rcvCartoons.setAdapter(adapter);
		// With nested scrolling off, the inner list does not scroll by itself and the outer scroll
		// container moves the whole page.
		rcvCartoons.setNestedScrollingEnabled(false);
		rcvCartoons.setHasFixedSize(true);
		rcvCartoons.setFocusable(false);
		// Forward clicks on inner game items to this adapter's listener
		adapter.setOnItemClickListener((view, item2, position2) -> {
			if(onItemClickListener != null){
				onItemClickListener.onItemClick(view, item2, position2);
			}
		});
	}

	/**
	 * The listener is kept in this class's field instead of being handed to the base adapter, so
	 * it only fires for game clicks coming from the nested lists.
	 */
	@Override
	public void setOnItemClickListener(BaseEvent.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
