/*
 * Binds each food entry to a row showing its name, description, discounted price, image and a
 * quantity editor. The editor is visible only in edit mode, which the fragment sets before it
 * refreshes the list. When a quantity changes, the entry is updated in the adapter's data list,
 * the whole list is passed to OnFoodListChangeListener, and the rows are refreshed.
 */
package com.cyrotec.ftthemepark.delifooddetail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.TextStyleUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.MyAddEdit;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MenuOrderAdapter extends BaseRecyclerViewAdapter<FoodBean.FoodEntity>{


    private Context context;
    private OnFoodListChangeListener listener;
    private boolean showEditor = false;


    public MenuOrderAdapter(Context context, List<FoodBean.FoodEntity> datas, int layoutId, OnFoodListChangeListener listener) {
        super(context, datas, layoutId);
        this.context = context;
        this.listener = listener;
    }


    /**
     * Does not redraw by itself; rows change only at the next bind, which is why the fragment
     * calls notifyDataSetChanged afterwards.
     */
    public void setEditMode(boolean isEditMode){
        this.showEditor = isEditMode;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, FoodBean.FoodEntity data, final int position) {
        ImageView pic = (ImageView) spaViewHolder.getView(R.id.pic_img);
        TextView description = (TextView) spaViewHolder.getView(R.id.descri_txt);
        TextView address = (TextView) spaViewHolder.getView(R.id.address_txt);
        TextView show = (TextView) spaViewHolder.getView(R.id.show_txt);
        final MyAddEdit myAddEdit = (MyAddEdit) spaViewHolder.getView(R.id.edit_plus);

        if (showEditor) myAddEdit.setVisibility(View.VISIBLE);
        else myAddEdit.setVisibility(View.GONE);


        description.setText(data.getMealName());
        address.setText(data.getMealInstro());
        show.setText(TextStyleUtils.formatPrice(context, data.getDiscount()));

        // Limits the selectable quantity to 0 through 99 before showing the entry's saved count.
        myAddEdit.setRange(0, 99);
        myAddEdit.updateDisplay(data.getSelectCount());
        myAddEdit.setDataChangeListener(num -> {
            // Writes through the position captured at bind time, so the count is stored on the
            // entry in datas, not only in the widget.
            datas.get(position).setSelectCount(num);
            // The listener has no null check and is given the full list, not just the changed
            // entry, so it can recompute totals.
            listener.onFoodListChanged(datas);
            notifyDatas();
        });

        ImageLoader.load(context, DensityUtils.toImageUrl(DensityUtils.toImageUrl(data.getSmallPic())), pic);
    }

    public interface OnFoodListChangeListener{
        void onFoodListChanged(List<FoodBean.FoodEntity> data);
    }

}
