/*
 * Binds each ScanTicketBean.OrderListEntity to one row of the order list, filling the name,
 * status, date, count and total text views and picking a channel icon. The base adapter calls
 * convert once for each row it shows, and a reused row view can arrive here again. So each field
 * is written in both branches, which clears whatever the previous order left behind. The
 * payEnabled flag is fixed at construction and gives every row the same pay button state.
 */
package com.cyrotec.ftthemepark.scanticket.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.scanticket.mvp.ScanTicketBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class SelfTicketAdapter extends BaseQuickAdapter<ScanTicketBean.OrderListEntity,BaseViewHolder> {

    /**
     * Set only in the constructor and never changed afterwards, so a different pay button state
     * needs a new adapter.
     */
    private boolean payEnabled;

    public SelfTicketAdapter(int layoutResId, List<ScanTicketBean.OrderListEntity> data, boolean payEnabled) {
        super(layoutResId, data);
        this.payEnabled = payEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanTicketBean.OrderListEntity item) {
        if (!TextUtils.isEmpty(item.getOrderName())) {
            helper.setText(R.id.myorder_name,item.getOrderName());
        }else{
            helper.setText(R.id.myorder_name,"");
        }
        if (!TextUtils.isEmpty(item.getStatusStr())) {
            helper.setText(R.id.myorder_status,item.getStatusStr());
        }else{
            helper.setText(R.id.myorder_status,"");
        }
        // A null or empty date still goes through the same format string with an empty argument,
        // so the label text stays and only the date part is blank.
        if (!TextUtils.isEmpty(item.getPlanInParkDate())) {
            helper.setText(R.id.myorder_date, String.format(mContext.getString(R.string.my_order_ticket), item.getPlanInParkDate()));
        }else{
            helper.setText(R.id.myorder_date, String.format(mContext.getString(R.string.my_order_ticket), ""));
        }
        helper.setText(R.id.myorder_count, String.format(mContext.getString(R.string.my_order_count),item.getTicketQty()));
        helper.setText(R.id.myorder_total, String.format(mContext.getString(R.string.my_order_total_price),item.getAmount()));

        // Owner-channel orders get directly_channel_new and all others get three_channel_new; a
        // reused row always gets one of the two.
        ImageView channelImg = helper.getView(R.id.channel);
        if(item.isOwnerOrderChannel()){
            channelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.directly_channel_new));
        }else{
            channelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.three_channel_new));
        }
        // When enabled, the button is clickable and registered as a child click target of the
        // adapter. When disabled, it gets the grey background, is made unclickable, and no
        // listener is added here.
        if(payEnabled){
            helper.setBackgroundRes(R.id.btn_pay,R.drawable.card_activate_bg);
            helper.getView(R.id.btn_pay).setClickable(true);
            helper.addOnClickListener(R.id.btn_pay);
        }else{
            helper.setBackgroundRes(R.id.btn_pay,R.drawable.bg_b9b9b9_15dp);
            helper.getView(R.id.btn_pay).setClickable(false);
        }
    }
}
