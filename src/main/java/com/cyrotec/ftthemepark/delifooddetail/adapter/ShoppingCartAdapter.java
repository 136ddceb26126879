/*
 * Shopping cart adapter: when the adapter is editable and the meal can be sold, a row shows the
 * meal name (empty if null), its discount price and a quantity stepper; otherwise only the stepper
 * is hidden and the text views are not touched. Changing the stepper writes the new count into the
 * backing list entry, calls the CartChangeListener and refreshes the list, so setChangeListener
 * must be called before any count can change, because the listener is called without a null check.
 */
package com.cyrotec.ftthemepark.delifooddetail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodBean;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.widget.MyAddEdit;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ShoppingCartAdapter extends BaseRecyclerViewAdapter<FoodBean.FoodEntity> {

    /**
     * Read at bind time, so a change takes effect only when rows are bound again.
     */
    private boolean editable;
    private Context context;
    private CartChangeListener changeListener;

    public ShoppingCartAdapter(Context context, List<FoodBean.FoodEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, FoodBean.FoodEntity itemData, int position) {
        if(null == itemData){
            return;
        }
        TextView nameTv = holder.getView(R.id.tv_menuName);
        TextView priceTv = holder.getView(R.id.tv_menuPrice);
        MyAddEdit editPlus = holder.getView(R.id.edit_plus);
        if(editable && itemData.isCanSale()){
            editPlus.setVisibility(View.VISIBLE);
            nameTv.setText(itemData.getMealName() == null ? "" : itemData.getMealName());

            priceTv.setText(PriceSpanUtils.formatPrice(context, itemData.getDiscount()));
            // The stepper allows 0 to 99 items per meal.
            editPlus.setRange(0,99);
            editPlus.updateDisplay(itemData.getSelectCount());

            editPlus.setDataChangeListener((dataCount -> {
                // Writes through the position captured when the row was bound, into the adapter's
                // own datas list.
                datas.get(position).setSelectCount(dataCount);
                changeListener.onCartChanged();
                notifyDatas();
            }));
        }else {
            editPlus.setVisibility(View.GONE);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setChangeListener(CartChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface CartChangeListener {

        void onCartChanged();
    }
}
