/*
 * Binds card items to rows and marks one row as selected by comparing each row's layout position
 * with a stored index. Every row is bound in either the selected or the plain state.
 * setSelectedPosition only stores the new index, so a row changes its look only when it is next
 * bound.
 */
package com.cyrotec.ftthemepark.stopcar.adapter;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.submit.mvp.CardListBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public class SelectCarddapter extends BaseQuickAdapter<CardListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is drawn as selected before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public SelectCarddapter(int layoutResId, List<CardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean item) {
        helper.setText(R.id.tv_card_name,item.getCardName());
        helper.setText(R.id.tv_price,DensityUtils.formatPrice(item.getSalePrice()));
        helper.setText(R.id.tv_remain,item.getValidDaysTips());

        // Only the row whose position equals the stored index takes this branch. Every other row
        // gets the plain state written, so no row keeps the selected border from an earlier
        // binding.
        if( selectedPosition == helper.getLayoutPosition() ){
            helper.setVisible(R.id.iv_selected,true);
            helper.setBackgroundRes(R.id.rl_select_card,R.drawable.border_3a98ff_4dp_2dp);
        } else{
            helper.setVisible(R.id.iv_selected,false);
            helper.setBackgroundRes(R.id.rl_select_card,R.drawable.border_f7f7f7_4dp);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
