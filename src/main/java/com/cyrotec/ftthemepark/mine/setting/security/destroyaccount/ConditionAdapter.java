/*
 * Shows each check-list entry of a DestroyConditionBean as a row with its content text and a
 * button labelled by btnText. Tapping the button hands that entry to the ConditionClickListener
 * supplied by the owner, which decides what to open. The list is stored by reference, so later
 * changes to it only appear once the owner notifies the adapter or replaces it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionBean;

import java.util.List;

public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ConditionViewHolder> {

    private ConditionClickListener listener;

    static class ConditionViewHolder extends RecyclerView.ViewHolder {

        TextView contentView;
        TextView actionButton;
        public ConditionViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            actionButton = itemView.findViewById(R.id.bt);
        }
    }

    private List<DestroyConditionBean.CheckListEntity> items;

    public ConditionAdapter(List<DestroyConditionBean.CheckListEntity> items, ConditionClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionViewHolder holder, int position) {
        holder.actionButton.setText(items.get(position).getBtnText());
        holder.contentView.setText(items.get(position).getContent());
        // The click listener is set again on every bind because holders are recycled across rows.
        holder.actionButton.setOnClickListener(v -> {
            listener.onConditionClick(items.get(position));
        });
    }

    @NonNull
    @Override
    public ConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        // The parent is still passed so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_condition,parent,false);
        ConditionViewHolder viewHolder = new ConditionViewHolder(view);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list simply shows no rows.
        return items.size();
    }

    /**
     * 按钮点击处理
     */
    interface ConditionClickListener {
        void onConditionClick(DestroyConditionBean.CheckListEntity bean);
    }
}
