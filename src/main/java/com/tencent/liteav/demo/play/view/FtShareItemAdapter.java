/*
 * Feeds a list of ShareItemBean entries into a RecyclerView, one inflated item_share row each,
 * showing the bean's name and image resource, and reports taps by list position through an
 * OnItemClickListener. The list is held by reference as given, and its size drives getItemCount.
 */
package com.tencent.liteav.demo.play.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.demo.play.R;
import com.tencent.liteav.demo.play.bean.ShareItemBean;

import java.util.List;

public class FtShareItemAdapter extends RecyclerView.Adapter<FtShareItemAdapter.ShareItemHolder> {
    List<ShareItemBean> mShareItemBeans;

    public FtShareItemAdapter(List<ShareItemBean> mShareItemBeans) {
        this.mShareItemBeans = mShareItemBeans;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return mShareItemBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(ShareItemHolder holder, final int position) {
        ShareItemBean shareItemBean = mShareItemBeans.get(position);
        holder.name.setText(shareItemBean.getName());
        holder.icon.setImageResource(shareItemBean.getImgId());
        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.itemClick(position);
                }
            });
        }
    }

    @Override
    public ShareItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false);
        return new ShareItemHolder(view);
    }

    static class ShareItemHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;

        public ShareItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv);
            name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
