/*
 * Binds a single-choice list of strings for a popup. The row whose layout position equals
 * selectedPosition gets a tinted background, a check icon and highlighted text.
 * setSelectedPosition changes the choice without refreshing the list. A position that matches no
 * row leaves every row unselected.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class ItemSmartPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    private int selectedPosition;

    public ItemSmartPopupAdapter(int layoutResId, List<String> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set the background, icon and text colour, so a recycled row never keeps
        // the look of its last position.
        if (helper.getLayoutPosition() == selectedPosition){
            helper.setBackgroundColor(R.id.ll_smart_popup, ContextCompat.getColor(mContext, R.color.f8fbff));
            helper.setVisible(R.id.iv_selected, true);
            helper.setText(R.id.tv_name, item)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color._3398ff));
        } else {
            helper.setBackgroundColor(R.id.ll_smart_popup, ContextCompat.getColor(mContext, R.color.white));
            helper.setVisible(R.id.iv_selected, false);
            helper.setText(R.id.tv_name, item)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.c_333333));
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
