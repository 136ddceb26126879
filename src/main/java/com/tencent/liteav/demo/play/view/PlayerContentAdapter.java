/*
 * Shows a list of strings as text labels in a RecyclerView, colours the label at mSelectIndex with
 * the highlight colour and all others white, and reports taps by position. resetData replaces the
 * list contents in place, while setPlayIndex moves the highlight, with selectItem remembering the
 * last highlighted label so it can be reset when another takes over.
 */
package com.tencent.liteav.demo.play.view;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerContentAdapter extends RecyclerView.Adapter<PlayerContentAdapter.ContentHolder> {
    List<String> list;

    /**
     * Starts at 0, so the first row is highlighted until setPlayIndex is called.
     */
    int mSelectIndex = 0;

    public PlayerContentAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void resetData(List<String> ary) {
        // Guards against a null list from the constructor; addAll throws NullPointerException if
        // ary itself is null.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(ary);
        notifyDataSetChanged();
    }

    OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Only the new index is rebound; the previous highlight is reset through tvLastSelect.
     * Example: moving from 0 to 3 rebinds row 3, whose selectItem call whitens the label stored
     * from row 0 and colours row 3's.
     */
    public void setPlayIndex(int index) {
        mSelectIndex = index;
        notifyItemChanged(index);

    }

    @Override
    public void onBindViewHolder(ContentHolder holder, final int position) {
        final TextView view = holder.label;
        view.setText(list.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.itemClick(position);
                }
            }
        });
        if (position == mSelectIndex) {
            selectItem(view);
        } else {
            view.setTextColor(unSelectColor);
        }
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_view, null, false);
        return new ContentHolder(view);
    }

    int unSelectColor = Color.parseColor("#FFFFFF");
    int inSelectColor = Color.parseColor("#CEAC26");

    TextView tvLastSelect;

    // Restores the previous selection's color and highlights the given label
    private void selectItem(TextView textView) {
        if (tvLastSelect != null) {
            tvLastSelect.setTextColor(unSelectColor);
        }
        tvLastSelect = textView;
        tvLastSelect.setTextColor(inSelectColor);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView label;

        public ContentHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
