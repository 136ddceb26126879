/*
 * Renders a list of discount coupons as selectable rows and reports taps to a listener. The base
 * adapter calls bindDataToItemView for each row. Each row fills its texts and logo from a
 * PayOrderDiscountBean and shows a checked or unchecked box by comparing its position with
 * selectedPosition. A tap on the row's bottom area only forwards the position. The owner decides
 * the selection, stores it with setSelectedPosition or clearSelection, and must rebind rows before
 * the boxes change.
 */
package com.cyrotec.ftthemepark.pay.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PayOrderDiscountAdapter extends BaseRecyclerViewAdapter<PayOrderDiscountBean> {
    /**
     * Index of the checked row, or -1 when none is checked; no adapter position equals -1, so -1
     * leaves every box unchecked.
     */
    private int selectedPosition = -1;
    private OnItemSelectListener listener;

    public PayOrderDiscountAdapter(Context context, List<PayOrderDiscountBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, PayOrderDiscountBean data, int position) {
        FrameLayout bottomView = (FrameLayout) holder.getView(R.id.bottom_view);
        ImageView ivSelected = (ImageView) holder.getView(R.id.iv_selected);

        TextView minAmount = (TextView) holder.getView(R.id.minAmount);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView info = (TextView) holder.getView(R.id.info);
        TextView endDate = (TextView) holder.getView(R.id.tv_endDate);
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);

        ImageUtils.ImageLoader.loadImage(context,
                DensityUtils.getImageUrl(data.getLogoSrc()), ivLogo);

        name.setText(data.getCouponName());
        info.setText(data.getSummary());
        price.setText(DensityUtils.formatMoney(data.getDiscountAmount()));
        // A null or empty end date is passed as an empty string, so the formatted text never shows
        // the word null.
        endDate.setText(context.getString(R.string.end_date_str,
                TextUtils.isEmpty(data.getActiveEndDate()) ? "" : data.getActiveEndDate()
                ));
        // A minimum spend above zero fills minAmount_str with the formatted amount, so 50.0 is
        // shown as a threshold; 0 or a negative value shows the no-minimum text instead.
        if (data.getMinAmount() > 0) {
            minAmount.setText(context.getString(R.string.minAmount_str,
                    DensityUtils.formatMoney(data.getMinAmount())));
        } else {
            minAmount.setText(context.getString(R.string.not_minAmount_str));
        }

        if (selectedPosition == position) {
            ivSelected.setImageResource(R.mipmap.checkbox_select);
        } else {
            ivSelected.setImageResource(R.mipmap.checkbox_unselect);
        }

        // The lambda keeps the position from this bind and leaves selectedPosition untouched; the
        // listener must record the choice itself.
        bottomView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clearSelection() {
        selectedPosition = -1;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Only stores the index and does not notify the adapter, so the new check mark appears once
     * rows are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
