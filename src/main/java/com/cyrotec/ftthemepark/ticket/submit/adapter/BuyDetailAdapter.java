/*
 * Binds each DetailBean to one row, writing its name and price text into the row's two text views.
 */
package com.cyrotec.ftthemepark.ticket.submit.adapter;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.submit.mvp.DetailBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class BuyDetailAdapter extends BaseQuickAdapter<DetailBean,BaseViewHolder> {

    public BuyDetailAdapter(int layoutResId, List<DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailBean bean) {
        // A null or empty name or price is written as an empty string, so both text views are
        // always set even when the bean has no value.
        holder.setText(R.id.tv_ticketName,TextUtils.isEmpty(bean.getName())?"":bean.getName());
        holder.setText(R.id.tv_salePrice,TextUtils.isEmpty(bean.getPrice())?"":bean.getPrice());
    }
}
