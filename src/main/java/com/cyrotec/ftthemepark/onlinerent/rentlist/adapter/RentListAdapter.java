/*
 * Recycler adapter that fills each rental-item row: title, a one-line tag strip, a status label,
 * the price text or a no-price text, and the product picture. The item's status picks which of
 * these views are visible and how the status label is styled. `showUnableRent` changes only how
 * status -1 rows look. A price type derived from the hour and day prices picks the price format.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.helper.price.StringUtils;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListBean;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RentListAdapter extends BaseRecyclerViewAdapter<RentListBean> {


    private Context context;
    /**
     * Starts false. Setting it does not refresh rows already bound; they change only when rebound.
     */
    private boolean showUnableRent;

    public RentListAdapter(Context context, List<RentListBean> mData, int layoutResId) {
        super(context, mData, layoutResId);
        this.context = context;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, RentListBean data,int position) {

        ImageView productImage = (ImageView) holder.getView(R.id.pic_img);
        TextView titleTxt = (TextView) holder.getView(R.id.title_txt);

        TagFlowLayout flowLayout = (TagFlowLayout)holder.getView(R.id.rent_tag_list);

        //价格
        TextView priceTxt = (TextView) holder.getView(R.id.tv_price);
        TextView unableRentTxt = (TextView) holder.getView(R.id.unable_rent);

        TextView closeTxt = (TextView) holder.getView(R.id.close_txt);

        titleTxt.setText(data.getItemName());

        //标签
        flowLayout.setMaxLine(1);
        flowLayout.setItemMargins(0, 0, 6, 4);
        flowLayout.setAdapter(new RentTagAdapter(data.getTagList(),context));
        flowLayout.setClickable(false);
        // Each status branch sets the visibility of the status label, the price and the no-price
        // text, so a recycled row keeps nothing from its last item. Status 1 gives a blue label
        // with white text and shows the price; status 0 gives a grey label, hides the price and
        // shows the no-price text.
        if (data.getStatus() == 1) {
            closeTxt.setVisibility(View.VISIBLE);
            closeTxt.setBackgroundResource(R.drawable.bg_blue_circle_button);
            closeTxt.setTextColor(ContextCompat.getColor(context,R.color.white));

            priceTxt.setVisibility(View.VISIBLE);
            unableRentTxt.setVisibility(View.GONE);
        } else if (data.getStatus() == 0) {
            closeTxt.setVisibility(View.VISIBLE);
            closeTxt.setBackgroundResource(R.drawable.bg_item_search);
            closeTxt.setTextColor(ContextCompat.getColor(context,R.color.c_a5a5a5));

            priceTxt.setVisibility(View.GONE);
            unableRentTxt.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == -1) {

            if (showUnableRent){
                closeTxt.setVisibility(View.VISIBLE);
                closeTxt.setBackgroundResource(R.drawable.bg_item_search);
                closeTxt.setTextColor(ContextCompat.getColor(context,R.color.c_a5a5a5));

                unableRentTxt.setVisibility(View.VISIBLE);
            }else {
                closeTxt.setVisibility(View.GONE);
                unableRentTxt.setVisibility(View.GONE);
            }

            priceTxt.setVisibility(View.GONE);
        } else {
            closeTxt.setVisibility(View.VISIBLE);
            closeTxt.setBackgroundResource(R.drawable.bg_item_search);
            closeTxt.setTextColor(ContextCompat.getColor(context,R.color.c_a5a5a5));

            priceTxt.setVisibility(View.VISIBLE);
            unableRentTxt.setVisibility(View.GONE);
        }
        String mhourPrice = data.getHourPrice();
        String mdayPrice = data.getDayPrice();
        // Judging by the strings used below, type 1 formats the hour price, type 2 the day price
        // and type 3 both together. A free item overrides all of these with the free label.
        int priceType = StringUtils.getPriceType(mhourPrice,mdayPrice);
        if (data.isFreePrice(priceType)){
            priceTxt.setText(R.string.app_base_free);
        }else {
            if (priceType == 1){
                priceTxt.setText(PriceSpanUtils.spanSymbolWithSize(context,
						context.getString(R.string.rent_price_hour_unit, mhourPrice), mhourPrice,16));
            }else if (priceType == 2){
                priceTxt.setText(PriceSpanUtils.spanSymbolWithSize(context,
						context.getString(R.string.rent_price_day_unit, mdayPrice), mdayPrice,16));
            }else if (priceType == 3){
                priceTxt.setText(PriceSpanUtils.spanTwoSymbolsWithSize(context,
						context.getString(R.string.rent_price_hour_day_unit, mhourPrice, mdayPrice), mhourPrice, mdayPrice,16));
            }
        }

        // The label text always comes from the item's status string, whatever styling the branches
        // above applied.
        closeTxt.setText(data.getStatusStr());
        // The no-price text is a fixed placeholder, set on every bind even when that view is
        // hidden.
        unableRentTxt.setText("暂无价格");
        ImageUtils.ImageLoader.loadImage(context,data.getPicUrl(),productImage);
    }

    public void setShowUnableRent(boolean showUnableRent) {
        this.showUnableRent = showUnableRent;
    }
}
