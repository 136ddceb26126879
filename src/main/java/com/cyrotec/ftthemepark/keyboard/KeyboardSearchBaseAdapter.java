/*
 * Base RecyclerView adapter over an untyped list, caching the context's resources and inflater for
 * subclasses. Holders attach the shared click listener to their root view when built, and binding
 * tags that view with the item at its position, so the listener can recover the clicked item from
 * getTag.
 */
package com.cyrotec.ftthemepark.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class KeyboardSearchBaseAdapter extends RecyclerView.Adapter<KeyboardSearchBaseAdapter.BaseViewHolder> {

	protected List items;
	protected View.OnClickListener itemClickListener;
	public Context context;
	public Resources resources;
	public LayoutInflater inflater;

	public KeyboardSearchBaseAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		this.resources = context.getResources();
		this.inflater = LayoutInflater.from(context);
	}

	public List getItems() {
		return items;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return items != null ? items.size() : 0;
	}

	protected void setItems(List items) {
		this.items = items;
	}

	public void setItemClickListener(View.OnClickListener clickListener) {
		this.itemClickListener = clickListener;
	}

	public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

		public BaseViewHolder(View itemView) {
			super(itemView);
			// Read once, when the holder is built, so the listener must be set before holders are
			// created; holders that already exist keep the old one.
			if (itemClickListener != null) {
				itemView.setOnClickListener(itemClickListener);
			}
		}

		protected void reset() {
		}

	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		holder.itemView.setTag(items != null ? items.get(position) : null);
	}

}
