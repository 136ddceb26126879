/*
 * Fills one row of a RecyclerView ticket list from a MyTicketListBean each time BaseQuickAdapter
 * calls convert with a view holder and the item for that row. Each call first sets the row's top
 * margin, then writes the text fields, then picks the logo, the status visibility and the owner
 * line from the ticket category and the registration flag. Every branch sets both the shown and
 * the hidden state. Holders are reused between rows, so a view that is left untouched would keep
 * whatever the previous item put there.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

/**
 * @Description 我的门票
 */


public class MyTicketListAdapter extends BaseQuickAdapter<MyTicketListBean, BaseViewHolder> {
    /**
     * Both arguments go straight to BaseQuickAdapter; AssociatedTicketFragment passes
     * R.layout.item_my_ticket_list and one of its two ticket lists.
     */
    public MyTicketListAdapter(int layoutResId, List<MyTicketListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTicketListBean item) {
        LinearLayout llAll = helper.getView(R.id.ll_all);

        // 设置布局位置
        RecyclerView.LayoutParams ll = (RecyclerView.LayoutParams) llAll.getLayoutParams();
        // Only the first row gets a 16dp gap above it, so the list does not start flush with its
        // top edge.
        if(helper.getLayoutPosition() == 0) {
            ll.topMargin = DensityUtils.dip2px(mContext, 16);
        }else{
            // Other rows must be set back to 0 explicitly, because a recycled row may have been
            // row 0 earlier.
            ll.topMargin = 0;
        }
        // The params object is set back on the view so the changed margin applies.
        llAll.setLayoutParams(ll);

        // The text lines below turn a null or empty field into "" so a reused row never shows the
        // previous item's text.
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // 名称
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getTicketName())? "" : item.getTicketName());
        // 有效状态
        helper.setText(R.id.tv_status, TextUtils.isEmpty(item.getStatusStr())? "" : item.getStatusStr());
        // 主题公园名
        helper.setText(R.id.tv_park_name, TextUtils.isEmpty(item.getParkName())? "" : item.getParkName());
        // 有效期
        helper.setText(R.id.tv_date, String.format(mContext.getString(R.string.effective_date_string), TextUtils.isEmpty(item.getValidDate()) ? "" : item.getValidDate()));
        // 门票号
        helper.setText(R.id.tv_ticket_code, (String.format(mContext.getString(R.string.my_ticket_number_string), TextUtils.isEmpty(item.getBarcode())? "" : item.getBarcode())));

        // 门票类型、是否登记 1：个人票，否则为团体票
        if(item.getTicketCategory().equals("1")){
            // logo
            ivLogo.setImageResource(R.mipmap.my_ticket_type_personal);
            // The status label appears only for category "1" (personal tickets); any other value,
            // for example "2", takes the group branch and hides it.
            helper.setVisible(R.id.tv_status, true);
            // A registered personal ticket shows the ticket_owner_three prefix followed by the
            // customer's name.
            if(item.isCustomerInfoRegistered()){
                // 门票持有人(已登记信息)
                helper.setVisible(R.id.tv_ticket_owner, true).setText(R.id.tv_ticket_owner,
                        mContext.getString(R.string.ticket_owner_three) + item.getCustomerName());
            }else{
                // Hidden explicitly so that a reused row does not keep a previous item's owner
                // line.
                helper.setVisible(R.id.tv_ticket_owner, false);
            }
        }else{
            // Group tickets get their own logo and never show a status.
            ivLogo.setImageResource(R.mipmap.my_ticket_type_group);
            helper.setVisible(R.id.tv_status, false);
            // A registered group ticket shows a fixed "already registered" string instead of a
            // single customer name.
            if(item.isCustomerInfoRegistered()){
                // 门票持有人(已登记信息)
                helper.setVisible(R.id.tv_ticket_owner, true).setText(R.id.tv_ticket_owner,
                        mContext.getString(R.string.ticket_owner_three) + mContext.getString(R.string.information_already_registration));
            }else{
                helper.setVisible(R.id.tv_ticket_owner, false);
            }
        }
    }
}
