/*
 * Shows a list of time strings, one per row, each with its own TimeClickListener.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Description : 项目预订时间选择
 */

public class ProjectBespkeTimeAdapter extends BaseRecyclerViewAdapter {


    TextView timeView;
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        // Items must be String; anything else throws ClassCastException.
        bindTime(holder, (String) item, position);
    }


    public ProjectBespkeTimeAdapter(Context context,
                               List registerExDatas,
                               @LayoutRes int itemResId) {
        super(context, registerExDatas, itemResId);

    }

    protected void bindTime(SpaViewHolder holder, String timeBean ,int position){
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(timeBean);
        // Each bind attaches a new listener holding this adapter and the row's text view,
        // replacing any earlier one.
        tv.setOnClickListener(new TimeClickListener(this,tv));


    }
}
