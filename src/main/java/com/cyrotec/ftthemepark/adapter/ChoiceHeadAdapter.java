/*
 * Shows each offered head picture, loaded from the map's picUrl entry, with test_head as both the
 * placeholder and the error image. Tapping a picture passes that same address, with type 0, to the
 * OnImageSelectListener given at construction.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * The head pictures a visitor can choose from (key picUrl); a tap hands the picture's address to
 * the listener.
 */
public class ChoiceHeadAdapter extends BaseRecyclerViewAdapter<HashMap<String, String>> {

    private final OnImageSelectListener listener;

    public ChoiceHeadAdapter(Context context, List<HashMap<String, String>> list, int itemLayoutId, OnImageSelectListener listener) {
        super(context, list, itemLayoutId);
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, HashMap<String, String> head, int position) {
        // Declared final so the click listener below can capture it. A map without a picUrl entry
        // yields null.
        final String url = head.get("picUrl");
        holder.setImageUrl(R.id.image_head, url, R.drawable.test_head, R.drawable.test_head);
        holder.getView(R.id.image_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnImageListner(url, 0);
            }
        });
    }

    public interface OnImageSelectListener {
        /**
         * This adapter always passes type 0.
         */
        void setOnImageListner(String imgUrl, int type);
    }
}
