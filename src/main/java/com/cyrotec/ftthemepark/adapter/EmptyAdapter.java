package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.bean.gson.TimeBean;

import java.util.List;

/**
 * The older home screen's list: its content stands in header views, so it shows only those and the
 * tip when there is nothing.
 */
public class EmptyAdapter extends BaseTipAdapter<TimeBean> {

    public EmptyAdapter(Context context, List<TimeBean> list, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, list, itemLayoutId, onClickListener);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, TimeBean data, int position) {
    }
}
