/*
 * Lists order types by writing each OrderTypeBean's name into the row's tv_orderType view;
 * building the rows and using the resource id passed to the constructor are left to
 * BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.order.mvp.OrderTypeBean;

import java.util.List;

public class OrderTypeAdapter extends BaseTipAdapter<OrderTypeBean> {

    public OrderTypeAdapter(Context context, List<OrderTypeBean> datas, int nEmptyTipResId) {
        super(context, datas, nEmptyTipResId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, OrderTypeBean orderTypeBean, int position) {
        // The cast requires the row layout's tv_orderType to be a TextView.
        TextView tvOrderTitle = (TextView) holder.getView(R.id.tv_orderType);
        tvOrderTitle.setText(orderTypeBean.getName());
    }
}
