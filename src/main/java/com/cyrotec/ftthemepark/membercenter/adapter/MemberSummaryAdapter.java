/*
 * Shows each string of the list as the text of its row's tv_summary_content view.
 */
package com.cyrotec.ftthemepark.membercenter.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MemberSummaryAdapter extends BaseRecyclerViewAdapter<String> {

    public MemberSummaryAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, String item, int position) {

        // A null entry leaves the recycled row's previous text in place, since setText is skipped.
        if (item == null) {
            return;
        }

        TextView tvContent = (TextView) holder.getView(R.id.tv_summary_content);

        tvContent.setText(item);
    }
}
