/*
 * Binds one card per ticket QR code entry: convert writes the ticket name, status text and valid
 * date, then picks the card's image from the entry's in-park mode and the status text colour from
 * its status code.
 */
package com.cyrotec.ftthemepark.order.orderdetail.adapter;

import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class TicketDeatilQrCodeAdapter extends BaseQuickAdapter<TicketDetailBean.TicketQRCodeListEntity, BaseViewHolder> {

    public TicketDeatilQrCodeAdapter(int layoutResId, List<TicketDetailBean.TicketQRCodeListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketDetailBean.TicketQRCodeListEntity item) {
        helper.setText(R.id.tv_ticket_name, item.getTicketName());
        helper.setText(R.id.tv_status,item.getStatusStr());
        helper.setText(R.id.tv_date,item.getValidDate());

        // Only an inParkMode of exactly 1 gets the ID-card background; every other value,
        // including 0, falls back to the code background.
        if(item.getInParkMode()==1){
            helper.setImageResource(R.id.iv_qrCode, R.mipmap.bg_ticket_detail_idcard);
        }else {
            helper.setImageResource(R.id.iv_qrCode, R.mipmap.bg_ticket_detail_code);
        }
        // Status 10 alone is drawn in _3398ff; every other code uses color999999, both resolved
        // through ContextCompat against the adapter's context.
        if(item.getStatus()==10){
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color._3398ff));
        }else {
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color999999));
        }
    }
}
