/*
 * Fills each row of the renewal option list and highlights one selected row. The row shows the
 * ticket class, the activity price, the day price, and the list price with a strike-through. It
 * also shows a discount tag and a renewal label, where any text inside braces in the label is
 * shown in red. setSelectedPosition moves the highlight by redrawing every row.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardListBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 续卡列表适配器
 */

public class RenewalCardAdapter extends BaseRecyclerViewAdapter<RenewalCardListBean> {

    /**
     * Adapter index of the highlighted row; a value that matches no index leaves every row
     * unhighlighted.
     */
    private int selectedPosition;

    public RenewalCardAdapter(Context context, List<RenewalCardListBean> renewalCardListBeans, int selectedPosition, int layoutId) {
        super(context, renewalCardListBeans, layoutId);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, RenewalCardListBean renewalCardListBean, int position) {
        ConstraintLayout bottomLayout = holder.getView(R.id.bottom_layout);
        TextView renewal_discount_tag = holder.getView(R.id.renewal_discount_tag);
        TextView ticketClassName = holder.getView(R.id.ticketClassName);
        TextView activityPrice = holder.getView(R.id.activityPrice);
        TextView price = holder.getView(R.id.price);
        TextView renew_everyday_price = holder.getView(R.id.renew_everyday_price);
        TextView renewDate = holder.getView(R.id.renewDate);

        //选中效果
        if (position == selectedPosition) {
            bottomLayout.setBackgroundResource(R.drawable.bg_select_renewal_solid_8dp);
        } else {
            bottomLayout.setBackgroundResource(R.drawable.bg_white_renewal_solid_8dp);
        }

        ticketClassName.setText(renewalCardListBean.getTicketClassName());
        String renewTag = renewalCardListBean.getRenewTag();
        // An empty or null tag hides both the tag and the struck-through list price, so the list
        // price is shown only next to a discount tag.
        if (TextUtils.isEmpty(renewTag)){
            renewal_discount_tag.setVisibility(View.GONE);
            price.setVisibility(View.GONE);
        } else {
            renewal_discount_tag.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);

            renewal_discount_tag.setText(renewTag);

        }

        activityPrice.setText(context.getString(R.string.shopping_cart_money, renewalCardListBean.getActivityPrice()));
        price.setText(context.getString(R.string.shopping_cart_money, renewalCardListBean.getPrice()));
        //设置价格的删除线
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        renew_everyday_price.setText(renewalCardListBean.getDayPrice());

        String renewLabel = renewalCardListBean.getRenewLabel();
        //判断特殊处理
        if (renewLabel.contains("{") && renewLabel.contains("}")){
            // Uses the last "{" and last "}"; for "Save {30} now", content is "30", start is 5 and
            // end is 2, the label becomes "Save 30 now", and the red span covers indices 5 to 7,
            // which is "30".
            String content = renewLabel.substring(renewLabel.lastIndexOf("{") + 1, renewLabel.lastIndexOf("}"));
            int start = renewLabel.substring(0, renewLabel.lastIndexOf("{")).replace("{","").replace("}","").length();
            int end = content.length();
            renewLabel = renewLabel.replace("{","").replace("}","");
            SpannableString spans = new SpannableString(renewLabel);
            spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.e7212a)),
                    start, start + end,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            renewDate.setText(spans);
        } else {
            // Without braces, the renew date is formatted into the renewal_card_data_to_str string
            // instead.
            String string = context.getString(R.string.renewal_card_data_to_str, renewalCardListBean.getRenewDate());
            renewDate.setText(string);
        }

    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;

        // The whole list is redrawn, so both the old and the new selected rows update their
        // backgrounds.
        notifyDataSetChanged();
    }

}
