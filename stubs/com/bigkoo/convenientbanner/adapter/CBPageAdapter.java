/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: the
 * pages of a banner. A looping banner shows its items three times over, so that it can move on
 * past either end; a page's item is its position modulo the item count.
 */
package com.bigkoo.convenientbanner.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class CBPageAdapter<T> extends RecyclerView.Adapter<CBPageAdapter.PageViewHolder> {

    private final CBViewHolderCreator creator;
    private final List<T> datas;
    private boolean canLoop;
    private OnItemClickListener onItemClickListener;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas, boolean canLoop) {
        this.creator = creator;
        this.datas = datas;
        this.canLoop = canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getRealItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemCount() {
        return canLoop ? getRealItemCount() * 3 : getRealItemCount();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder;
        int layoutId = creator.getLayoutId();
        if (layoutId != 0) {
            holder = creator.createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        } else {
            // With no layout id this stub also takes a holder that builds its own view;
            // ConvenientBanner's adapter inflates the creator's layout instead.
            holder = (Holder) creator.createHolder();
            holder.itemView = holder.createView(parent.getContext());
        }
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(PageViewHolder pageViewHolder, int position) {
        final int realPosition = position % getRealItemCount();
        pageViewHolder.holder.updateUI(datas.get(realPosition));
        pageViewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(realPosition);
            }
        });
    }

    /**
     * Needed because this stub's Holder is not a RecyclerView.ViewHolder, unlike
     * ConvenientBanner's, which the adapter uses directly.
     */
    static class PageViewHolder extends RecyclerView.ViewHolder {

        final Holder holder;

        PageViewHolder(Holder holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }
}
