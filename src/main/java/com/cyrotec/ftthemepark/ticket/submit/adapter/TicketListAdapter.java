/*
 * Shows purchasable ticket types as rows. Each row has a name, a sale price, an optional
 * struck-through original price, a one-line tag strip, a booking-notice link and a quantity
 * stepper. The row count is capped at three unless disableItemLimit is called, and updateTickets
 * replaces the data and turns the cap back on. When the stepper changes, the new count is written
 * into the TicketListEntity itself, the row's sections are shown or hidden, the registered
 * OnTicketActionListener is told, and the list is redrawn. The listener also receives
 * stepper-limit hints and notice-link taps.
 */
package com.cyrotec.ftthemepark.ticket.submit.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.widget.MyAddEdit;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TicketListAdapter extends BaseTipAdapter<TicketSubmitBean.TicketListEntity> {

    /**
     * Cap applied by getVisibleItemCount while limitItemCount is true.
     */
    private static final int MAX_VISIBLE_ITEMS = 3;
    
    /**
     * Starts true, so a fresh adapter shows at most MAX_VISIBLE_ITEMS rows; enableItemLimit and
     * disableItemLimit both redraw after changing it.
     */
    private boolean limitItemCount = true;
    /**
     * Receives selection, over-limit and notice events; while it is null, stepper changes are not
     * written back to the entity and notice taps do nothing.
     */
    private OnTicketActionListener listener;

    public TicketListAdapter(Context context, List<TicketSubmitBean.TicketListEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    /**
     * Null data counts as zero rows; otherwise the size is clipped to the cap, e.g. 5 tickets give
     * 3 and 2 tickets give 2.
     */
    private int getVisibleItemCount() {
        return Math.min(getDatas() != null ? getDatas().size() : 0, MAX_VISIBLE_ITEMS);
    }

    @Override
    public int getItemCount() {
        // With the cap off, the count comes unchanged from the base adapter.
        return limitItemCount ? getVisibleItemCount() : super.getItemCount();
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, TicketSubmitBean.TicketListEntity entity, int position) {
        TextView tvTicketType = (TextView) holder.getView(R.id.tv_ticketType);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_ticket);
        TextView tvNotice = (TextView) holder.getView(R.id.tv_notice);
        TextView tvRealPrice = (TextView) holder.getView(R.id.tv_realPrice);
        TextView tvOriPrice = (TextView) holder.getView(R.id.tv_oriPrice);
        MyAddEdit editPlus = (MyAddEdit) holder.getView(R.id.edit_plus);

        tvTicketType.setText(entity.getTicketTypeName());
        tvRealPrice.setVisibility(View.VISIBLE);
        tvRealPrice.setText(PriceSpanUtils.formatPrice(context, entity.getSalePrice()));

        // 原价显示逻辑
        if (entity.getOrigPrice() != 0 && entity.getOrigPrice() > entity.getSalePrice()) {
            // Reached only when the original price is nonzero and above the sale price, e.g. 315
            // against 100; an equal or lower original price hides the view.
            tvOriPrice.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags with anti-aliasing plus strike-through, which
            // draws a line through the old price.
            tvOriPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriPrice.setText(PriceSpanUtils.formatPrice(context, entity.getOrigPrice()));
        } else {
            tvOriPrice.setVisibility(View.GONE);
        }

        // setSectionVisibility runs after the price and tag steps, so when the selected count is
        // zero the tags, notice, sale price and original price all end hidden, whatever the
        // earlier steps chose.
        bindTagList(tagFlowLayout, entity.getTagList());
        bindEditControls(editPlus, tagFlowLayout, tvNotice, tvRealPrice, tvOriPrice, entity);
        setSectionVisibility(tagFlowLayout, tvNotice, tvRealPrice, tvOriPrice, entity.getSelectTicketCount());

        // The handler uses the entity captured at bind time and passes the localized notice title
        // along with that ticket's bookNoticeUrl.
        tvNotice.setOnClickListener(v -> {
            if (listener != null) {
                listener.openNotice(context.getString(R.string.ticket_booking_notice), entity.getBookNoticeUrl());
            }
        });
    }

    private void bindTagList(TagFlowLayout tagFlowLayout, List<String> tagList) {
        // With a null or empty list the strip is hidden and returns before any new adapter is set.
        if (tagList == null || tagList.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        
        tagFlowLayout.setVisibility(View.VISIBLE);
        // Keeps the tag strip to a single line.
        tagFlowLayout.setMaxLine(1);
        // A new adapter is built on every bind; each tag becomes a fresh TextView with a 3dp right
        // margin, 4dp by 2dp padding, blue 11sp text and the tag background.
        final TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = new TextView(context);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DensityUtils.dip2px(context, 3f);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(R.drawable.bg_ticket_tag);
                textView.setPadding(
                        DensityUtils.dip2px(context, 4f),
                        DensityUtils.dip2px(context, 2f),
                        DensityUtils.dip2px(context, 4f),
                        DensityUtils.dip2px(context, 2f)
                );
                textView.setTextColor(ContextCompat.getColor(context, R.color.blue_color));
                textView.setTextSize(11f);
                textView.setText(s);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }
    
    private void bindEditControls(MyAddEdit editPlus, TagFlowLayout tagFlowLayout, 
                                 TextView tvNotice, TextView tvRealPrice, TextView tvOriPrice,
                                 TicketSubmitBean.TicketListEntity entity) {
        // The stepper's range comes from the entity's buyNumAtLeast and buyNumAtMost, e.g. 1 to 4,
        // and it starts at the stored selected count.
        editPlus.setRange(entity.getBuyNumAtLeast(), entity.getBuyNumAtMost());
        editPlus.updateDisplay(entity.getSelectTicketCount());
        // Plus is disabled once the count reaches the maximum, e.g. a count of 4 with a maximum of
        // 4 gives false.
        editPlus.setPlusEnable(entity.getSelectTicketCount() < entity.getBuyNumAtMost());
        
        // The entity is updated before the listener is called, so onTicketSelected sees the new
        // count; notifyDatas then redraws every row from the updated data.
        editPlus.setDataChangeListener(number -> {
            if (listener != null) {
                entity.setSelectTicketCount(number);
                setSectionVisibility(tagFlowLayout, tvNotice, tvRealPrice, tvOriPrice, entity.getSelectTicketCount());
                listener.onTicketSelected(entity);
                notifyDatas();
            }
        });
        
        // Called when the user pushes past the upper bound; the hint receives the entity's
        // maximum.
        editPlus.setMaxHintListener(() -> {
            if (listener != null) {
                listener.showOverNumHint(entity.getBuyNumAtMost());
            }
        });
    }
    
    private void setSectionVisibility(TagFlowLayout tagFlowLayout, TextView tvNotice, 
                                     TextView tvRealPrice, TextView tvOriPrice, int selectCount) {
        // Zero or a negative count hides all four views; a count above zero shows the notice and
        // sale price and leaves the tags and original price as the earlier bind steps set them.
        int visibility = selectCount > 0 ? View.VISIBLE : View.GONE;
        if (visibility == View.GONE) tagFlowLayout.setVisibility(View.GONE);
        tvNotice.setVisibility(visibility);
        tvRealPrice.setVisibility(visibility);
        if (visibility == View.GONE) tvOriPrice.setVisibility(View.GONE);
    }

    public void setOnTicketActionListener(OnTicketActionListener listener) {
        this.listener = listener;
    }
    
    /**
     * Replaces the rows and restores the cap; the redraw comes from the notifyDatas call inside
     * enableItemLimit.
     */
    public void updateTickets(List<TicketSubmitBean.TicketListEntity> tickets) {
        setDataList(tickets);
        enableItemLimit(); // 更新数据后启用限制
    }
    
    /**
     * 禁用项目数量限制，显示所有项目
     */
    public void disableItemLimit() {
        // Once notifyDatas runs, getItemCount returns the full size from the base adapter.
        limitItemCount = false;
        notifyDatas();
    }
    
    /**
     * 启用项目数量限制，仅显示前3个项目
     */
    public void enableItemLimit() {
        limitItemCount = true;
        notifyDatas();
    }

    /**
     * Callbacks registered through setOnTicketActionListener; onTicketSelected receives the same
     * entity object held in the adapter's data, already carrying its new count.
     */
    public interface OnTicketActionListener {
        void onTicketSelected(TicketSubmitBean.TicketListEntity ticket);
        void showOverNumHint(int maxCount);
        void openNotice(String title, String url);
    }
}
