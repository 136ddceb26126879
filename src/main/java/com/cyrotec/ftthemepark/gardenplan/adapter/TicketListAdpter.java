/*
 * Draws the ticket entries of one plan row, each with a fixed ticket icon, the type name, the play
 * date and a status coloured by its code. The row count comes from visibleCount rather than the
 * list size. The parent adapter sets it to three or to the full size, then calls setNewData to
 * collapse or expand the list.
 */
package com.cyrotec.ftthemepark.gardenplan.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;

import java.util.List;

public class TicketListAdpter extends BaseQuickAdapter<GardenBean.TicketListEntity, BaseViewHolder> {

    /**
     * Starts at 1, so only the first ticket shows until setVisibleCount is called. It must not
     * exceed the data size, because getItemCount returns it unchanged.
     */
    private int visibleCount = 1;

    public TicketListAdpter(int layoutResId, List<GardenBean.TicketListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GardenBean.TicketListEntity item) {
        ImageView iv = helper.getView(R.id.iv_head_img);
        iv.setImageResource(R.mipmap.garden_head_ticket);
        helper.setText(R.id.tv_name,item.getTicketTypeName());
        helper.setText(R.id.tv_time,"游玩日期：");
        helper.setText(R.id.tv_play_time,item.getPlanInParkDateStr());

        helper.setText(R.id.tv_status,item.getTicketStatusStr());

        // Ticket status 10 uses f2990e; all other codes use color999999.
        if (item.getTicketStatus() == 10){
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.f2990e));
        }else {
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color999999));
        }

        // The divider is hidden only on the last entry of the whole data list.
        if (helper.getLayoutPosition()==(getData().size()-1)){
            helper.setVisible(R.id.view_line,false);
        }else {
            helper.setVisible(R.id.view_line,true);
        }
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    /**
     * Changing the count does not redraw anything by itself. The caller must refresh afterwards,
     * as the parent does with setNewData.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    // Only the first visibleCount rows are shown
    @Override
    public int getItemCount() {
        return visibleCount;
    }
}
