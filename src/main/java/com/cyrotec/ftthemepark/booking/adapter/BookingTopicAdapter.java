/*
 * Binds each booking topic to a list row showing its name, picture, prices, a reminder line and a
 * pay button. The booking status decides where the reminder text comes from, how it is styled and
 * whether the button is enabled. Only status 1 connects the button to the PayClickListener
 * registered through setListener. For statuses 1 and 2 the reminder goes through setReminderText,
 * which turns the braced part of the string into a highlighted span.
 */
package com.cyrotec.ftthemepark.booking.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.TextStyleUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class BookingTopicAdapter extends BaseTipAdapter<BookingTopicBean> {

    /**
     * This field is read when the button is tapped, not when the row is bound, so a listener set
     * after binding still receives clicks. While it is null, taps do nothing.
     */
    private PayClickListener listener;

    public BookingTopicAdapter(Context context, List<BookingTopicBean> datas, int
            layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final BookingTopicBean bean,final int
            position) {
        ImageView iv_project = (ImageView) holder.getView(R.id.iv_project);
        TextView tv_project = (TextView) holder.getView(R.id.tv_project);
        TextView tv_reminder = (TextView) holder.getView(R.id.tv_reminder);
        TextView tv_realPrice = (TextView) holder.getView(R.id.tv_realPrice);
        TextView tv_oriPrice = (TextView) holder.getView(R.id.tv_oriPrice);
        TextView tv_priceUnit = (TextView) holder.getView(R.id.tv_priceUnit);
        Button btn_pay = (Button) holder.getView(R.id.btn_pay);
        View view_divide = holder.getView(R.id.view_divide);

        tv_project.setText(bean.getItemName());
        tv_realPrice.setText(TextStyleUtils.buildPriceSpan(context, bean.getActivityPrice()));

        // The original price shows only when it is positive and differs from the activity price.
        // For example, price 100 with activity price 80 shows 100 struck through, while equal
        // prices or a price of 0 hide the view.
        if(bean.getPrice() > 0 && bean.getPrice() != bean.getActivityPrice()){
            tv_oriPrice.setVisibility(View.VISIBLE);
            tv_oriPrice.setText(context.getString(R.string.order_goods_price,
                    DensityUtils.formatPrice(bean.getPrice())));
            // setFlags replaces the paint's whole flag set, which is why anti-aliasing is set
            // again together with the strike-through.
            tv_oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else{
            tv_oriPrice.setVisibility(View.GONE);
        }

        // The unit label appears only when the highest price is above the activity price, for
        // example a highest price of 120 against an activity price of 80.
        tv_priceUnit.setVisibility(bean.getHighestPrice() > bean.getActivityPrice() ?
                View.VISIBLE : View.GONE);
        btn_pay.setText(bean.getNavigationButtonLabel());
        // The divider is hidden under the last row of the list only.
        view_divide.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // Status 1 enables the pay button. Status 2 shows the same styled reminder with the button
        // disabled. Any other value shows the booking reminder in blue with the button disabled.
        switch (bean.getBookingStatus()){
            case 1:
                setReminderText(tv_reminder, bean.getNavigationReminder());
                btn_pay.setEnabled(true);
                btn_pay.setOnClickListener(v-> {
                    if (listener != null){
                        listener.onPayClick(bean.getId(), bean.getItemBookingProjectId(), bean.getItemName());
                    }
                });
                break;
            case 2:
                setReminderText(tv_reminder, bean.getNavigationReminder());
                btn_pay.setEnabled(false);
                break;
            default:
                // Row views are reused, so this blue is reset in setReminderText; otherwise a row
                // rebound to status 1 or 2 would keep the blue colour.
                tv_reminder.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
                tv_reminder.setText(bean.getBookingReminder());
                btn_pay.setEnabled(false);
                break;
        }

        ImageUtils.ImageLoader.load(context,DensityUtils.toAbsoluteUrl(bean.getSmallPic()),5, ImageCorners.Corner.ALL,iv_project);
    }

    /**
     * 设置字体样式
     */
    private void setReminderText(TextView v,String content){
        // Both braces must be present, otherwise the text is shown plain. With one pair, removing
        // the braces shifts the enclosed text one place left, so it starts at the old index of
        // '{'. For "Left {3} seats", '{' is at 5 and '}' is at 7, so length is 1, the text becomes
        // "Left 3 seats" and the span covers index 5 to 6, which is the "3".
        if(content.contains("{") && content.contains("}")){
            int index_start = content.lastIndexOf("{");
            int index_end = content.lastIndexOf("}");
            int length = content.substring(index_start + 1, index_end).length();
            String text = content.replace("{", "").replace("}", "");
            // The whole text gets the common colour, and the braced part is drawn blue, bold and
            // at 16dp, converted to pixels for AbsoluteSizeSpan.
            v.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
            SpannableString sps = new SpannableString(text);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context,
                    R.color.blue_color));
            sps.setSpan(fcs,index_start,index_start + length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtils.dpToPx(context,16));
            sps.setSpan(ass,index_start,index_start + length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan bigSpan = new StyleSpan(Typeface.BOLD);
            sps.setSpan(bigSpan,index_start,index_start + length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            v.setText(sps);
        }else{
            v.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
            v.setText(content);
        }
    }

    public void setListener(PayClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the bean's id, its item booking project id and its item name, in that order, from
     * the pay button of a status-1 row.
     */
    public interface PayClickListener{
        void onPayClick(int bookingProjectRecordId, int productId, String productName);
    }
}
