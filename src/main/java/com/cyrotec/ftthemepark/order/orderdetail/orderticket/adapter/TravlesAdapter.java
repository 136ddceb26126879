/*
 * Shows traveller details for a ticket order, one row per customer, with phone, ID type and,
 * depending on showFullInfo, either full or masked name and ID number. The flag starts false, so
 * rows are masked until setShowFullInfo(true) is called, which rebinds every row.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TravlesAdapter extends BaseRecyclerViewAdapter<TicketDetailBean.CustomerInfoEntity> {

    /**
     * Read on every bind; changing it through setShowFullInfo is what refreshes the rows already
     * shown.
     */
    boolean showFullInfo = false;

    public TravlesAdapter(Context context, List<TicketDetailBean.CustomerInfoEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, TicketDetailBean.CustomerInfoEntity customerInfoEntity, int i) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvIdType = holder.getView(R.id.tv_id_type);
        TextView tvIdNumber = holder.getView(R.id.tv_id_number);
        TextView tvIndex = holder.getView(R.id.tv_index);

        // An area code containing "+86" is dropped and only the number shows; any other code is
        // put in front with a space, so "+852" and "12345678" give "+852 12345678".
        tvPhone.setText(customerInfoEntity.getPhoneAreaCode().contains("+86")?customerInfoEntity.getPhoneNumber()
                :customerInfoEntity.getPhoneAreaCode()+" "+customerInfoEntity.getPhoneNumber());
        // The index label shows only when there is more than one traveller; i counts from zero, so
        // the first row reads "游客1".
        if(this.datas.size()>1){
            tvIndex.setText("游客"+(i+1));
            tvIndex.setVisibility(View.VISIBLE);
        }else{
            tvIndex.setVisibility(View.GONE);
        }
        tvIdType.setText(customerInfoEntity.getIdCardTypeName());
        if(showFullInfo){
            tvName.setText(customerInfoEntity.getCustomerFullName());
            tvIdNumber.setText(customerInfoEntity.getIdCardNumber());
        } else {
            // Masking is left to DensityUtils; only the displayed text changes, the entity keeps
            // the full values.
            tvName.setText(DensityUtils.maskName(customerInfoEntity.getCustomerFullName()));
            tvIdNumber.setText(DensityUtils.maskIdNumber(customerInfoEntity.getIdCardNumber()));
        }
    }

    /**
     * 设置是否显示完整的姓名和证件号
     * @param showFullInfo true 显示完整信息，false 打码显示
     */
    public void setShowFullInfo(boolean showFullInfo) {
        this.showFullInfo = showFullInfo;
        // A full refresh is needed because the flag affects every row, not just one position.
        notifyDataSetChanged();
    }
}
