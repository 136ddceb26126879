/*
 * Binds one row per ticket: picture, type name, remark, formatted sale price, a single-line strip
 * of colored activity tags, a single-line strip of plain tags, and an action button. Taps on the
 * booking-notice text and the button go to an OnTicketActionListener set after construction, and
 * with no listener they do nothing. The buyNow flag, fixed at construction, only changes the
 * button label. setTickets swaps in a new list and redraws the rows.
 */
package com.cyrotec.ftthemepark.ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TicketInfoAdapter extends BaseTipAdapter<TicketInfoBean.TicketListEntity> {
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still
     * receives taps from existing rows.
     */
    private OnTicketActionListener listener;
    private boolean buyNow;

    /**
     * Defaults buyNow to false, which gives the regular order label.
     */
    public TicketInfoAdapter(Context context, List<TicketInfoBean.TicketListEntity> dataList, int rIdItemRes) {
        this(context, dataList, rIdItemRes, false);
    }

    public TicketInfoAdapter(Context context, List<TicketInfoBean.TicketListEntity> dataList, int rIdItemRes,
                             boolean buyNow) {
        super(context, dataList, rIdItemRes);
        this.buyNow = buyNow;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder,
                                      final TicketInfoBean.TicketListEntity ticket, final int position) {
        ImageView ivPark = (ImageView) holder.getView(R.id.iv_park);
        TextView tvTicketType = (TextView) holder.getView(R.id.tv_ticketType);
        TagFlowLayout tagActivityTicket = (TagFlowLayout) holder.getView(R.id.tag_activityTicket);
        TagFlowLayout tagTicket = (TagFlowLayout) holder.getView(R.id.tag_ticket);
        TextView tvCondition = (TextView) holder.getView(R.id.tv_condition);
        TextView tvNotice = (TextView) holder.getView(R.id.tv_notice);
        TextView tvRealPrice = (TextView) holder.getView(R.id.tv_realPrice);
        Button btnTicket = (Button) holder.getView(R.id.btn_ticket);

        tvTicketType.setText(ticket.getTicketTypeName());
        tvCondition.setText(ticket.getRemark());
        tvRealPrice.setText(PriceSpanUtils.formatPrice(context, ticket.getSalePrice()));

        bindActivityTags(tagActivityTicket, ticket);
        bindTicketTags(tagTicket, ticket.getTagList());

        ImageLoader.loadCornerThumbnail(context, DensityUtils.formatImageUrl(ticket.getPicUrl()), 4, ImageCorners.Corner.ALL, ivPark);

        // Both branches set the enabled state and the text because rows are recycled; a sold-out
        // row reused for an available ticket must become tappable again. Sold-out takes precedence
        // over buyNow.
        if (ticket.isSoldOut()) {
            btnTicket.setEnabled(false);
            btnTicket.setText(R.string.app_sold_out);
        } else {
            btnTicket.setEnabled(true);
            btnTicket.setText(buyNow ? R.string.order_buy_now : R.string.ticket_order_action);
        }

        // The notice title is the localized booking-notice string and the URL comes from the
        // ticket; the listener decides how to show it.
        tvNotice.setOnClickListener(view -> {
            if (listener != null) {
                listener.onNoticeClick(context.getString(R.string.ticket_booking_notice)
                        , ticket.getBookNoticeUrl());
            }
        });

        btnTicket.setOnClickListener(view -> {
            if (listener != null) {
                listener.onBuyClick(ticket);
            }
        });
    }

    /**
     * Shows the ticket's activity tags as small filled badges limited to one line, each colored
     * from the tag itself; an absent or empty list hides the layout. A new TagAdapter is set on
     * every bind, so a recycled row never keeps another ticket's tags.
     */
    private void bindActivityTags(TagFlowLayout tagFlowLayout, TicketInfoBean.TicketListEntity ticketEntity) {
        List<TicketInfoBean.TagEntity> tagList = ticketEntity.getActivityTagList();
        if (tagList != null && !tagList.isEmpty()) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setMaxLine(1);

            tagFlowLayout.setAdapter(new TagAdapter<TicketInfoBean.TagEntity>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, TicketInfoBean.TagEntity tag) {
                    TextView tv = new TextView(context);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    params.rightMargin = DensityUtils.dip2px(context, 3);
                    tv.setLayoutParams(params);

                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Fall back to the default red when the tag color can't be parsed
                    try {
                        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; a short
                        // form like #F60, or a null color, throws and takes the fallback branch.
                        gradientDrawable.setColor(Color.parseColor(tag.getTagColor()));
                    } catch (Exception e) {
                        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.bg_ticket_red));
                    }

                    gradientDrawable.setCornerRadius(DensityUtils.dip2px(context, 2));
                    tv.setBackground(gradientDrawable);
                    // Padding is 4 dp horizontally and 1 dp vertically, converted per device; text
                    // size 10 is in scaled pixels, the unit setTextSize uses by default.
                    tv.setPadding(DensityUtils.dip2px(context, 4)
                            , DensityUtils.dip2px(context, 1)
                            , DensityUtils.dip2px(context, 4)
                            , DensityUtils.dip2px(context, 1));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv.setTextSize(10);
                    tv.setText(tag.getTagName());

                    return tv;
                }
            });
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern as bindActivityTags for plain string tags, but uses a fixed
     * drawable background, blue text at size 11 and 2 dp vertical padding.
     */
    private void bindTicketTags(TagFlowLayout tagFlowLayout, List<String> tags) {
        if (tags != null && !tags.isEmpty()) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tagFlowLayout.setMaxLine(1);

            tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = new TextView(context);
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    params.rightMargin = DensityUtils.dip2px(context, 3);
                    tv.setLayoutParams(params);

                    tv.setBackgroundResource(R.drawable.bg_ticket_tag);
                    tv.setPadding(DensityUtils.dip2px(context, 4)
                            , DensityUtils.dip2px(context, 2)
                            , DensityUtils.dip2px(context, 4)
                            , DensityUtils.dip2px(context, 2));
                    tv.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
                    tv.setTextSize(11);
                    tv.setText(s);

                    return tv;
                }
            });
        } else {
            // Hiding is needed for recycled rows whose previous ticket had tags.
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the base adapter's data list, then asks it to refresh all rows through notifyDatas.
     */
    public void setTickets(List<TicketInfoBean.TicketListEntity> data) {
        super.setDataList(data);
        notifyDatas();
    }

    public void setListener(OnTicketActionListener listener) {
        this.listener = listener;
    }

    /**
     * onNoticeClick receives a title and URL for the booking notice. onBuyClick receives the
     * tapped row's ticket and is not reached for sold-out tickets, because their button is
     * disabled.
     */
    public interface OnTicketActionListener {
        void onNoticeClick(String title, String url);
        void onBuyClick(TicketInfoBean.TicketListEntity ticket);
    }
}
