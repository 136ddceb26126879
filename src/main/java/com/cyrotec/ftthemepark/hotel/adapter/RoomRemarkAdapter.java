/*
 * Backs a list of check-in notes in which blank entries are left out. `setRemarks` replaces the
 * whole list at once.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 入住说明适配器
 */
public class RoomRemarkAdapter extends BaseTipAdapter<String> {

    public RoomRemarkAdapter(Context context, List<String> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, String s, int position) {
        TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
        tv_remark.setText(s);
    }

    /**
     * The current rows are cleared first and the arguments are kept in order, skipping null or
     * empty ones. For example, ("a", "", null, "b") gives two rows, "a" and "b". Passing no
     * arguments leaves the list empty.
     */
    public void setRemarks(String...remarkStrArray) {
        datas.clear();
        for (String remarkStr : remarkStrArray) {
            if (TextUtils.isEmpty(remarkStr))
                continue;
            datas.add(remarkStr);
        }
        notifyDatas();
    }

    /**
     * This overload differs only in passing `tipData` on to `BaseTipAdapter`.
     */
    public RoomRemarkAdapter(Context context, List<String> datas, int itemLayoutId, Object tipData) {
        super(context, datas, itemLayoutId, tipData, null);
    }
}
