/*
 * Binds each GardenBean to one of five row layouts, keyed by the view type codes 1 to 5 that the
 * constructor registers. convert switches on the holder's view type and fills that layout from the
 * bean: a nested ticket list, a reminder card, an express pass, a cloud queue number, or a rental
 * order. Every branch sets both states of the views it toggles, so a recycled row does not keep
 * the look of the bean it showed before. The codes in addItemType and in the switch must stay in
 * step, because a type with no case leaves the row unbound.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.gardenplan.adapter.TicketListAdpter;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseMultiItemQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.text.ParseException;
import java.util.List;

public class HomeGardenPlanAdapter extends BaseMultiItemQuickAdapter<GardenBean, BaseViewHolder> {

    public HomeGardenPlanAdapter(List<GardenBean> data) {
        super(data);
        // Each numeric type is tied to one layout here; convert reads the same numbers back
        // through holder.getItemViewType().
        addItemType(1, R.layout.garden_ticket_list);
        addItemType(2, R.layout.garden_remain);
        addItemType(3, R.layout.garden_pass);
        addItemType(4, R.layout.garden_cloud_line_up);
        addItemType(5, R.layout.garden_car_instead_walking);
    }


    @Override
    protected void convert(BaseViewHolder holder, GardenBean bean) {
        ImageView imageView;
        // There is no default branch, so a view type outside 1 to 5 gets its inflated layout with
        // no data set.
        switch (holder.getItemViewType()) {
            case 1:
                // The garden top block and divider line are hidden in types 1 to 3 on every bind.
                holder.setVisible(R.id.ll_garden_top, false);
                holder.setVisible(R.id.view_garden_line, false);
                // 设置数据
                RecyclerView recyclerView = holder.getView(R.id.recycle_view);
                // A new layout manager and a new TicketListAdpter are made on every bind, so a
                // recycled row always lists the current bean's tickets rather than the previous
                // bean's.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                recyclerView.setLayoutManager(layoutManager);
                TicketListAdpter mTicketListAdpter = new TicketListAdpter(R.layout.garden_ticket_item, bean.getTicketList());
                //点击门票时触发整个条目的点击
                mTicketListAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {// 注册事件
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // A tap on any ticket is forwarded to the outer row's itemView, so
                        // whatever click listener is set on that row handles ticket taps as well.
                        holder.itemView.performClick();
                    }
                });
                //隐藏更多门票和遮罩
                holder.setVisible(R.id.ll_more, false);
                // The more-tickets row and its mask are hidden before the inner adapter is
                // attached.
                holder.setVisible(R.id.view_more, false);
                recyclerView.setAdapter(mTicketListAdpter);
                break;
            case 2:
                holder.setVisible(R.id.ll_garden_top, false);
                holder.setVisible(R.id.view_garden_line, false);
                //设置图片
                imageView = holder.getView(R.id.iv_head_img);
                ImageLoader.load(mContext,
                        bean.getPicUrl(),
                        4,
                        ImageCorners.Corner.ALL,
                        imageView);
                holder.setText(R.id.tv_name,bean.getProjectName());
                //设置描述信息
                if (bean.getDescription().contains("{{")) {
                    // The text is split on the brace pairs, giving three parts for three views;
                    // for example "A{{B}}C" gives ["A","B","C"], so textView18 shows "A",
                    // textView16 shows "B" and tv_session_time shows "C".
                    String[] split = bean.getDescription().split("\\{\\{|\\}\\}", -1);
                    holder.setText(R.id.textView18,split[0]);
                    holder.setText(R.id.textView16,split[1]);
                    holder.setText(R.id.tv_session_time,split[2]);
                }else{
                    // Without braces, the two leading views are cleared so that text from a
                    // recycled row is not left in them, and the whole description goes into
                    // tv_session_time.
                    holder.setText(R.id.textView18,"");
                    holder.setText(R.id.textView16,"");
                    holder.setText(R.id.tv_session_time,bean.getDescription());
                }
                //设置提示状态
                holder.setText(R.id.tv_status,bean.getReminderStatusStr());
                // Reminder status 1 shows the status in gray; any other value shows it in blue.
                if(bean.getReminderStatus() ==1){
                    holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color.color999999));
                }else{
                    holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color._3398ff));
                }
                break;
            case 3:
                holder.setVisible(R.id.ll_garden_top, false);
                holder.setVisible(R.id.view_garden_line, false);
                //设置图片
                imageView =  holder.getView(R.id.iv_head_img);
                ImageLoader.load(mContext,
                        bean.getPicUrl(),
                        4,
                        ImageCorners.Corner.ALL,
                        imageView);
                //设置名称
                holder.setText(R.id.tv_item_name,"特快通行证");
                //设置项目
                holder.setText(R.id.tv_name,bean.getParkItemName());
                //设置数量
                holder.setText(R.id.tv_number,"x"+bean.getPersons());
                //设置时间提示
                holder.setText(R.id.tv_time,"使用时间：");
                // The booking time is shown exactly as the bean gives it, with no date formatting.
                holder.setText(R.id.tv_play_time,bean.getBookingTime());
                //设置订单状态
                holder.setVisible(R.id.tv_status,false);
                break;
            case 4:
                // The queue layout hides ll_cloud, not ll_garden_top as types 1 to 3 do.
                holder.setVisible(R.id.ll_cloud, false);
                holder.setVisible(R.id.view_garden_line, false);
                //设置图片
                imageView = (ImageView) holder.getView(R.id.iv_head_img);
                ImageLoader.load(mContext,
                        bean.getPicUrl(),
                        4,
                        ImageCorners.Corner.ALL,
                        imageView);
                //设置项目名称
                holder.setText(R.id.tv_name,bean.getProjectName());
                //设置数量
                holder.setText(R.id.tv_number,"x"+(bean.getNumbers() == null ? 0 : bean.getNumbers().size()));
                //根据不同的状况设置 不同的布局
                if (bean.getNumberStatus() == 2) {
                    // For number status 2 the line-up text is hidden and the first queue number is
                    // wrapped in an entry prompt, so numbers ["A12","A13"] show "请您(A12)入场"; the
                    // loop breaks on its first pass, so only index 0 is ever used.
                    holder.setVisible(R.id.tv_line_up, false);
                    if (bean.getNumbers() != null && bean.getNumbers().size() > 0) {
                        for (int i = 0; i < bean.getNumbers().size(); i++) {
                            //取出第一个号
                            holder.setText(R.id.tv_cloud_number,"请您(" + bean.getNumbers().get(i) + ")入场");
                            break;
                        }
                        holder.setVisible(R.id.iv_line_up, true);
                    } else {
                        holder.setText(R.id.tv_cloud_number,"排队出错");
                        holder.setVisible(R.id.iv_line_up, false);
                    }
                } else {
                    // For every other status the line-up text is shown, the icon is hidden, and
                    // the first number is shown without the prompt.
                    holder.setVisible(R.id.tv_line_up, true);
                    holder.setVisible(R.id.iv_line_up, false);
                    if (bean.getNumbers() != null && bean.getNumbers().size() > 0) {
                        for (int i = 0; i < bean.getNumbers().size(); i++) {
                            //取出第一个号
                            holder.setText(R.id.tv_cloud_number,bean.getNumbers().get(i));
                            break;
                        }
                    } else {
                        holder.setText(R.id.tv_cloud_number,"排队出错");
                    }
                }
                //设置状态
                if (bean.getNumberStatus() == 1 || bean.getNumberStatus() == 2) {
                    // Statuses 1 and 2 color the status blue and all others gray; the status text
                    // itself is set further down.
                    holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color._3a98ff));
                } else {
                    holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color.color999999));
                }
                //设置状态时间
                holder.setText(R.id.tv_time,"场次时间"+bean.getShowTime());
                //设置状态
                holder.setText(R.id.tv_status,bean.getNumberStatusStr());
                break;
            case 5:
                //设置状态颜色和状态
                TextView view = (TextView) holder.getView(R.id.tv_status);
                // All compound drawables are cleared from the status view on every bind, so none
                // from the layout or a recycled row stays on it.
                view.setCompoundDrawables(null,null,null,null);
                //状态颜色
                switch (bean.getRentingOrderStatus()){
                    // Rental statuses 1 and 2 share one branch, which shows the pickup reminder in
                    // orange; status 7 shows the overtime notice in blue; every other status hides
                    // the reminder and uses gray.
                    case 1:
                    case 2:
                        holder.setVisible(R.id.tv_remain, true);
                        holder.setText(R.id.tv_remain, "请在取用时间前到店取用，超时将自动取消并退款");
                        holder.setText(R.id.tv_status,bean.getRentingOrderStatusStr());
                        holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color.f2990e));
                        break;

                    case 7:
                        holder.setVisible(R.id.tv_remain, true);
                        holder.setText(R.id.tv_remain,"超过约定归还时间须支付超时费用");
                        holder.setText(R.id.tv_status,bean.getRentingOrderStatusStr());
                        holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color._3398ff));
                        break;
                    default:
                        holder.setVisible(R.id.tv_remain, false);
                        holder.setText(R.id.tv_status,bean.getRentingOrderStatusStr());
                        holder.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext, R.color._777777));
                        break;
                }
                //设置开始时间
                holder.setText(R.id.tv_startDate, DateUtils.toHourMinute(bean.getRentStartTime()));
                //设置结束时间
                holder.setText(R.id.tv_endDate,DateUtils.toHourMinute(bean.getRentEndTime()));
                // The tomorrow marker shows when the rental end time is not strictly today; if
                // parsing throws, the marker is hidden.
                try {
                    //对比时间 是否第二天
                    if(DateUtils.isTodayStrict(bean.getRentEndTime())){
                        holder.setVisible(R.id.tv_tomorrow,false);
                    }else{
                        holder.setVisible(R.id.tv_tomorrow,true);
                    }
                } catch (ParseException e) {
                    holder.setVisible(R.id.tv_tomorrow,false);
                    e.printStackTrace();
                }
                //设置店铺名称
                holder.setText(R.id.tv_shop_name, bean.getRentStoreName());
                break;
        }
    }
}
