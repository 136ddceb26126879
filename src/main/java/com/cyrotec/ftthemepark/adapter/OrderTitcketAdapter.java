/*
 * Binds order rows for a paged list with a footer, tuning each row by a page mode fixed at
 * construction and by the order's numeric type. bindDataToItemView casts each item and hands it to
 * bindOrderItem. That method applies the mode block first (visibility, text length caps, date
 * lines), then the money, count and status styling shared by all modes, then the checkbox state
 * and click tags. Selection is held in two parallel lists, row positions and models:
 * setReceiptSelectMode refills them and redraws, clearSelection empties them, and bindOrderItem
 * reads the positions to tick checkboxes. The footer shows one of two strings depending on
 * isHasData().
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class OrderTitcketAdapter extends BaseTipAdapter {


    /**
     * Page mode taken from pageType. bindOrderItem handles 0, 1 and 2; any other value skips the
     * mode block, so only the shared money, count, status and checkbox binding runs.
     */
    private int mode = 0;
    OrderListCallback callback;
    //选中的item的model集合
    List<OrderDetailsModel> selectedModels;
    /**
     * Holds the positions of ticked rows, header offset included, kept in step with selectedModels
     * by setReceiptSelectMode. bindOrderItem ticks a checkbox only when its position is in this
     * list.
     */
    List<Integer> checkedPositions;

    public OrderTitcketAdapter(Context context,
                               List<OrderDetailsModel> registerExDatas,
                               @LayoutRes int itemResId,
                               @LayoutRes int footerResId,
                               int pageType,
                               View.OnClickListener onClickListener
    ){
        super(context, registerExDatas, itemResId, footerResId, onClickListener);
        mode = pageType;
        // Both selection lists start empty, so no checkbox is ticked until
        // setReceiptSelectMode(true) runs.
        selectedModels = new ArrayList<>();
        checkedPositions = new ArrayList<>();
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {
        // Because of this cast, every data item must be an OrderDetailsModel; anything else throws
        // ClassCastException at bind time.
        bindOrderItem(holder, (OrderDetailsModel) item, position);
    }

    public void setCallback(OrderListCallback callback) {
        this.callback = callback;
    }

    /**
     * Empties both lists together so they stay parallel. It does not notify the adapter, so
     * visible checkboxes keep their ticks until the rows are rebound.
     */
    public void clearSelection(){
        checkedPositions.clear();
        selectedModels.clear();
    }

    /**
     * Resets the selection and, when enabled, preselects every order whose sure info is non-null
     * and whose type is 6. That is the same test bindOrderItem uses in mode 2 to show the
     * checkbox, so every checkbox that appears starts ticked.
     */
    public void setReceiptSelectMode(boolean isReceiptSelect){
        clearSelection();
        if(isReceiptSelect){
            for(int i=0;i<datas.size();i++){
                OrderDetailsModel orderModel = (OrderDetailsModel) datas.get(i);
                if(orderModel.getSureInfo() != null && orderModel.getType() == 6) {
                    // Stored positions include the header count so they compare against the
                    // position given to bindOrderItem; with 2 header views, data index 0 is stored
                    // as 2.
                    if(isHeadViews()){
                        checkedPositions.add(getHeadSize() + i);
                    }else{
                        checkedPositions.add(i);
                    }
                    selectedModels.add(orderModel);
                }
            }
        }
        // Rebinds every row so the checkboxes pick up the new selection, including when the mode
        // was switched off and the lists were only cleared.
        notifyDataSetChanged();
    }


    /**
     * Each branch sets its filters before any text, because a LengthFilter only trims text passed
     * to setText afterwards. The shared ticket, money and count text is set after the switch for
     * the same reason.
     */
    protected void bindOrderItem(SpaViewHolder mHolder, OrderDetailsModel orderModel ,int position){
        TextView tvOrderTitle = (TextView) mHolder.getView(R.id.order_pay_date);
        TextView tvOrderDate = (TextView)mHolder.getView(R.id.eate_date_txt);
        TextView tvOrderCancel = (TextView)mHolder.getView(R.id.cancle_order);
        TextView tvOrderMoneyInfo = (TextView)mHolder.getView(R.id.ticket_type_txt);
        TextView tvOrderPlay = (TextView)mHolder.getView(R.id.order_txt);
        TextView tvPlayDate = (TextView)mHolder.getView(R.id.play_date_txt);
        TextView tvOrderFrom = (TextView)mHolder.getView(R.id.ota_txt);
        AppCompatCheckBox ckSelect = (AppCompatCheckBox)mHolder.getView(R.id.single_check);
        // Chooses which of the play date, source line, description group and checkbox are visible
        // and caps the three info lines at 20 characters in mode 0, 25 in mode 1, and 15 or 24 in
        // mode 2.
        switch (mode){
            case 0:
                tvPlayDate.setVisibility(View.GONE);
                ckSelect.setVisibility(View.GONE);
                // The source line appears only when the order has a group name, which is formatted
                // into titcket_come_str.
                if(orderModel.getGroupName() != null){//分销商
                    tvOrderFrom.setVisibility(View.VISIBLE);
                    tvOrderFrom.setText(context.getString(R.string.titcket_come_str,orderModel.getGroupName()));
                }else{
                    tvOrderFrom.setVisibility(View.GONE);
                }
                mHolder.setVisibleViewGrpup(R.id.descri_line_id,false);
                tvOrderMoneyInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tvOrderDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tvPlayDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                tvOrderDate.setText(context.getString(R.string.order_play_str,orderModel.getDate()));
                    break;
            case 1://餐饮
                tvOrderDate.setVisibility(View.VISIBLE);
                ckSelect.setVisibility(View.GONE);
                tvOrderFrom.setVisibility(View.GONE);
                mHolder.setVisibleViewGrpup(R.id.descri_line_id,false);
                tvOrderMoneyInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                tvOrderDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                tvPlayDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                tvOrderDate.setText(context.getString(R.string.order_eat_str,orderModel.getDate()));
                // The play date line shows the description and the sure info formatted into one
                // string.
                tvPlayDate.setText(context.getString(R.string.order_shop_str,orderModel.getDescri(),orderModel.getSureInfo()));
                    break;
            case 2://领取
                tvOrderDate.setVisibility(View.VISIBLE);
                tvOrderFrom.setVisibility(View.GONE);
                if(orderModel.getSureInfo() != null && orderModel.getType() == 6) {//领取中显示提货信息
                    mHolder.setVisibleViewGrpup(R.id.descri_line_id,true);
                    mHolder.setText(R.id.show_msg_txt,orderModel.getSureInfo());
                    // The 15-character cap applies only to rows that also show the checkbox and
                    // pickup message; a 20-character ticket name here keeps its first 15
                    // characters.
                    tvOrderDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    tvPlayDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    tvOrderMoneyInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    ckSelect.setVisibility(View.VISIBLE);
                }else {
                    // This branch hides the description group and checkbox and allows 24
                    // characters. Both branches set the same views, so a holder last bound in the
                    // other state does not keep its checkbox or caps.
                    tvOrderMoneyInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                    tvOrderDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                    tvPlayDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                    mHolder.setVisibleViewGrpup(R.id.descri_line_id, false);
                    ckSelect.setVisibility(View.GONE);
                }
                // In mode 2 the two date lines show the description and the order id rather than
                // dates.
                tvOrderDate.setText(context.getString(R.string.order_col_str,orderModel.getDescri()));
                tvPlayDate.setText(context.getString(R.string.order_number_str,orderModel.getOrderId()));
                    break;
        }
        tvOrderMoneyInfo.setText(orderModel.getTitcket());
        mHolder.setText(R.id.money_txt, context.getString(R.string.order_money_str,orderModel.getMoney()));
        mHolder.setText(R.id.num_txt, context.getString(R.string.order_num_str,orderModel.getNum()));
        // Keyed on type, this block sets the title text and colour, the cancel view, and the
        // action view's text and background. Only type 2 in mode 2 makes the cancel view visible;
        // elsewhere it is INVISIBLE, which keeps its layout space. A type outside 1 to 10 matches
        // no branch and leaves whatever these views showed before.
        if(orderModel.getType() == 2){//未支付
                tvOrderTitle.setText(R.string.order_no_pay_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_orange));
                if(mode == 2 ) {
                    tvOrderCancel.setVisibility(View.VISIBLE);
                    tvOrderCancel.setText(R.string.order_cancle_pay_str);
                }else{
                    tvOrderCancel.setVisibility(View.INVISIBLE);
                    tvOrderCancel.setText(R.string.order_cancle_pay_str);
                }
                tvOrderPlay.setText(R.string.order_pay_title);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.view_bg_col));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square_solid);
            }else if(orderModel.getType() == 1){
                tvOrderTitle.setText(R.string.order_pay_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_green));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
            }else if(orderModel.getType() == 3){
                tvOrderTitle.setText(R.string.order_use_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
            }else if(orderModel.getType() == 4){//已使用
                tvOrderTitle.setText(R.string.order_used_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
            }else if(orderModel.getType() == 5){//已支付
                // Type 5 gets a different title in mode 1 than in the other modes.
                if(mode == 1){
                    tvOrderTitle.setText(R.string.order_paying_str);
                }else{
                    tvOrderTitle.setText(R.string.order_pay_str);
                }
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_green));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                    tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
        } else if(orderModel.getType() == 6){//领取中
                tvOrderTitle.setText(R.string.order_receipt_str1);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_green));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_receipt_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.view_bg_col));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square_solid);

        } else if(orderModel.getType() == 7){//已领取
                // Type 7 uses its own title only in mode 2.
                if(mode == 2){
                    tvOrderTitle.setText(R.string.order_receipt_str2);
                }else{
                    tvOrderTitle.setText(R.string.order_payed_str);
                }
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_green));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
        }else if(orderModel.getType() == 8){//已过期
                tvOrderTitle.setText(R.string.order_receipt_over);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
        }else if(orderModel.getType() == 9){//退款中
                tvOrderTitle.setText(R.string.order_refunding_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
        }else if(orderModel.getType() == 10){//已退款
                tvOrderTitle.setText(R.string.order_refunded_str);
                tvOrderTitle.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderCancel.setVisibility(View.INVISIBLE);
                tvOrderPlay.setText(R.string.order_look_str);
                tvOrderPlay.setTextColor(ContextCompat.getColor(context,R.color.low_gray1));
                tvOrderPlay.setBackgroundResource(R.drawable.bg_txt_square);
            }
        //CheckBox
        ckSelect.setTag(position);
        // The listener is replaced before setChecked, so any change setChecked makes is reported
        // to the listener for this row, not one left from an earlier bind.
        setCheckListener(ckSelect);
        // contains boxes the int position and compares by value. An empty list unticks every row.
        if(checkedPositions != null && checkedPositions.size() > 0){
            ckSelect.setChecked(checkedPositions.contains(position));
        }else{
            ckSelect.setChecked(false);
        }
        // Both action views carry the order model as their tag and share mClickListener, so one
        // handler serves every row and reads the order back through getTag().
        tvOrderCancel.setTag(orderModel);
        tvOrderPlay.setTag(orderModel);
        tvOrderCancel.setOnClickListener(mClickListener);
        tvOrderPlay.setOnClickListener(mClickListener);
        // Loads the order image, using the same drawable while loading and on failure.
        mHolder.setImageUrl(R.id.item_bg_img,orderModel.getUrl(),R.mipmap.no_data_big,R.mipmap.no_data_big);
    }

    /**
     * Creates a new OrderTicketCheckListener bound to this adapter and the given box on every
     * call.
     */
    public void setCheckListener(AppCompatCheckBox ck) {
        ck.setOnCheckedChangeListener(new OrderTicketCheckListener(this,ck));

    }

    @Override
    public void bindFooterView(SpaViewHolder holder, int position) {
        TextView tvLook = (TextView)holder.getView(R.id.look_btn) ;
        // The footer gets one string when isHasData() is false and another otherwise.
        if(!isHasData()){
            tvLook.setText(R.string.no_data);
        }else {
            tvLook.setText(R.string.up_more_str);
        }
    }

    /**
     * This is the callback type stored by setCallback; implementers receive a list of orders
     * through onOrdersLoaded.
     */
    public interface OrderListCallback{

        void onOrdersLoaded(List<OrderDetailsModel> orders);
    }

}
