/*
 * Binds each garden-plan entry to one of five row layouts chosen by its item type, after first
 * drawing a date header that is shown only on the first row of each day. Type 1 builds a nested
 * TicketListAdpter for the row and forwards that list's clicks to the row's include view, so one
 * listener on this adapter handles both. Types 2 to 5 fill an image, a name, times and a status
 * whose colour depends on a status code. Ticket rows collapse to three entries behind a toggle.
 * Rows set every visibility and margin they touch in both branches, because RecyclerView reuses
 * row views.
 */
package com.cyrotec.ftthemepark.gardenplan.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.gardenplan.mvp.GardenBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseMultiItemQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners.Corner;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class GardenPlanAdapter extends BaseMultiItemQuickAdapter<GardenBean,BaseViewHolder> {

    /**
     * Each item's type picks one of the layouts registered under keys 1 to 5; key 2 is the
     * reminder row, which uses item_garden_remain.
     */
    public GardenPlanAdapter(List<GardenBean> data) {
        super(data);

        addItemType(1, R.layout.item_garden_ticket);//园区门票
        addItemType(2, R.layout.item_garden_remain);
        addItemType(3,R.layout.item_garden_pass);//特快通行证
        addItemType(4,R.layout.item_garden_cloud);//云排队
        addItemType(5,R.layout.item_garden_car_instead_walking);//代步车替步

    }

    @Override
    protected void convert(BaseViewHolder helper, GardenBean item) {
        // Registering include as a child click and long-click target sends taps on the row body to
        // this adapter's child listeners, and so do inner ticket taps, which are replayed on it.
        helper.addOnClickListener(R.id.include);
        helper.addOnLongClickListener(R.id.include);

        String dateStr = item.getBelongDateStr();
        String dateLabel = DateUtils.getRelativeDayLabel(dateStr);
        TextView textDay = helper.getView(R.id.textView17);

        Date date = DateUtils.parseDate(dateStr);
        // With no relative label, the colour and size span covers the whole text; otherwise it
        // covers only indices 0 to 2, the start of the label part.
        if (TextUtils.isEmpty(dateLabel)) {
            String text = DateUtils.toChineseMonthDay(dateStr) + " " + DateUtils.getChineseWeekday(date);
            CharSequence ss = DensityUtils.applyColorSpan(
                    text, "#333333", 0, text.length(), 0, text.length(),
                    DensityUtils.spToPx(mContext, 15.0F)
            );
            textDay.setText(ss);
        } else {
            String text = dateLabel + " " +
                    DateUtils.toChineseMonthDay(dateStr) + " " +
                    DateUtils.getChineseWeekday(date);
            CharSequence ss = DensityUtils.applyColorSpan(text, "#333333", 0, 2, 0, 2, DensityUtils.spToPx(mContext,15.0F));
            textDay.setText(ss);
        }

        // Layout position minus two is read as the previous entry's index in getData(), so
        // position 4 is compared with index 2. The header shows only when the day changes, and
        // positions 0 and 1 always show it.
        if (helper.getLayoutPosition() > 1) {
            String lastDateStr = getData().get(helper.getLayoutPosition() - 2).getBelongDateStr();
            if (!dateStr.equals(lastDateStr)) {
                helper.setVisible(R.id.imageView3, true);
                helper.setVisible(R.id.textView17, true);
            } else {
                helper.setVisible(R.id.imageView3, false);
                helper.setVisible(R.id.textView17, false);
            }
        } else {
            helper.setVisible(R.id.imageView3, true);
            helper.setVisible(R.id.textView17,true);
        }




        switch (helper.getItemViewType()){
            case 1:
                helper.setVisible(R.id.iv_right_into,true);

                //门票   一行或多行
                RecyclerView recyclerView = helper.getView(R.id.recycle_view);
                // A new layout manager and TicketListAdpter are built on every bind, so the expand
                // state starts over whenever the row is rebound. Nested scrolling is off so the
                // inner list does not scroll on its own.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setNestedScrollingEnabled(false);
                TicketListAdpter ticketListAdpter = new TicketListAdpter(R.layout.garden_ticket_item,item.getTicketList());
                recyclerView.setAdapter(ticketListAdpter);
                // Inner item clicks are replayed on include, so they reach the same listener as a
                // tap on the row itself.
                ticketListAdpter.setOnItemClickListener((adapter, view, position) -> {
                    helper.getView(R.id.include).performClick();
                });
                ticketListAdpter.setOnItemLongClickListener((adapter, view, position) ->
                        helper.getView(R.id.include).performLongClick());
                // More than three tickets start collapsed at three, with the expand arrow shown.
                // Three or fewer show every ticket and hide ll_more, so the toggle below only runs
                // for lists longer than three.
                if (item.getTicketList().size()>3){
                    helper.setVisible(R.id.ll_more,true);
                    helper.setVisible(R.id.view_more, true);
                    ticketListAdpter.setVisibleCount(3);
                    helper.setImageResource(R.id.iv_more,R.mipmap.item_garden_more);
                }else {
                    helper.setVisible(R.id.ll_more,false);
                    helper.setVisible(R.id.view_more, false);
                    ticketListAdpter.setVisibleCount(item.getTicketList().size());
                    helper.setImageResource(R.id.iv_more,R.mipmap.item_garden_more_up);
                }
                // Toggles between three and the full size, so five tickets go 3, 5, 3 on
                // successive taps. setNewData is what makes the inner list redraw with the new
                // count.
                helper.getView(R.id.ll_more).setOnClickListener(v->{
                    if (ticketListAdpter.getVisibleCount() == 3){
                        ticketListAdpter.setVisibleCount(item.getTicketList().size());
                        helper.setImageResource(R.id.iv_more,R.mipmap.item_garden_more_up);
                    }else {
                        ticketListAdpter.setVisibleCount(3);
                        helper.setImageResource(R.id.iv_more,R.mipmap.item_garden_more);
                    }
                    ticketListAdpter.setNewData(item.getTicketList());
                });

                break;

            case 2:
                helper.setVisible(R.id.iv_right_into,true);
                ImageView ivHeadImg2 = helper.getView(R.id.iv_head_img);
                ImageLoader.loadImage(mContext, item.getPicUrl(),4, Corner.ALL, ivHeadImg2);
                helper.setText(R.id.tv_name, item.getProjectName());
                // A formatted description is split on its double braces, so A{{B}}C yields A, B and
                // C for the three fields. Missing pieces leave their fields empty.
                String desc = item.getDescription();
                if (desc.contains("{{")) {
                    // 带格式
                    String[] arrays = desc.split("\\{\\{|\\}\\}", -1);
                    helper.setText(R.id.textView18, arrays[0]);
                    helper.setText(R.id.textView16, arrays.length > 1 ? arrays[1] : "");
                    helper.setText(R.id.tv_session_time, arrays.length > 2 ? arrays[2] : "");
                } else {
                    helper.setText(R.id.textView18, "");
                    helper.setText(R.id.textView16, "");
                    helper.setText(R.id.tv_session_time, item.getDescription());
                }

                helper.setText(R.id.tv_status, item.getReminderStatusStr());

                // Reminder status 1 uses color999999; every other status uses _3398ff.
                switch (item.getReminderStatus()){
                    case 1:
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color999999));
                        break;
                    default:
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color._3398ff));
                        break;
                }
                break;

            case 3:

                //特快通行证
                helper.setVisible(R.id.iv_right_into,true);
                ImageView ivPass = helper.getView(R.id.iv_head_img);
                ImageLoader.loadImage(mContext,item.getPicUrl(),4, Corner.ALL,ivPass);
                helper.setText(R.id.tv_item_name,"特快通行证");
                helper.setText(R.id.tv_name, item.getParkItemName());
                helper.setText(R.id.tv_number, "x"+item.getPersons());
                helper.setText(R.id.tv_time,"使用时间：");
                helper.setText(R.id.tv_play_time, item.getBookingTime());


                // The pass row hides the status view instead of filling it.
                helper.setVisible(R.id.tv_status,false);
                break;

            case 4:

                helper.setVisible(R.id.iv_right_into,true);
                ImageView iv = helper.getView(R.id.iv_head_img);
                ImageLoader.loadImage(mContext,item.getPicUrl(),4, Corner.ALL,iv);
                helper.setText(R.id.tv_name,item.getProjectName());
                // The count shown is the number of queue numbers held, not a persons field.
                helper.setText(R.id.tv_number,"x"+(item.getNumbers() == null ? 0 : item.getNumbers().size()));

                //云排队
                if (item.getNumberStatus() == 2){
                    // In number status 2, the first queue number goes into the call-in text with
                    // its icon, and the status view is pushed down 6dp. The other branches reset
                    // that margin to 0 so a reused row does not keep it.
                    helper.setVisible(R.id.tv_line_up,false);
                    if (item.getNumbers()!=null&&item.getNumbers().size()>0){
                        helper.setText(R.id.tv_cloud_number,"请您("+item.getNumbers().get(0)+")入场");
                        helper.setVisible(R.id.iv_line_up,true);

                        TextView textView = helper.getView(R.id.tv_status);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.topMargin = DensityUtils.dpToPx(mContext,6.0F);
                        textView.setLayoutParams(layoutParams);
                    }else {
                        // A null or empty number list shows the error text instead of reading
                        // index 0.
                        helper.setText(R.id.tv_cloud_number,"排队出错");
                        helper.setVisible(R.id.iv_line_up,false);

                        TextView textView = helper.getView(R.id.tv_status);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.topMargin = 0;
                        textView.setLayoutParams(layoutParams);
                    }

                }else {
                    helper.setVisible(R.id.tv_line_up,true);
                    helper.setVisible(R.id.iv_line_up,false);

                    TextView textView = helper.getView(R.id.tv_status);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.topMargin = 0;
                    textView.setLayoutParams(layoutParams);
                    if (item.getNumbers()!=null&&item.getNumbers().size()>0){
                        helper.setText(R.id.tv_cloud_number,item.getNumbers().get(0));
                    }else {
                        helper.setText(R.id.tv_cloud_number,"排队出错");
                    }
                }

                // Statuses 1 and 2 share _3a98ff and any other value uses color999999. The status
                // text itself is set at the end of this case.
                switch (item.getNumberStatus()){
                    case 1:
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color._3a98ff));
                        break;
                    case 2:
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color._3a98ff));
                        break;
                    default:
                        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color999999));
                        break;
                }

                helper.setText(R.id.tv_time,"场次时间："+item.getShowTime());
                helper.setText(R.id.tv_status, item.getNumberStatusStr());
                break;


            case 5:
                //代步车替步
                int rentingOrderStatus = item.getRentingOrderStatus();
                // Statuses 1 and 2 show the pick-up-before-time notice in f2990e, and 7 shows the
                // overtime-fee notice in _3398ff. Any other status hides the notice and uses
                // _777777.
                switch (rentingOrderStatus) {
                    case 1:
                    case 2:
                        helper.setVisible(R.id.tv_remain,true)
                                .setText(R.id.tv_remain,"请在取用时间前到店取用，超时将自动取消并退款");
                        helper.setText(R.id.tv_status,item.getRentingOrderStatusStr())
                                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.f2990e));
                        break;
                    case 7:
                        helper.setVisible(R.id.tv_remain,true)
                                .setText(R.id.tv_remain,"超过约定归还时间须支付超时费用");
                        helper.setText(R.id.tv_status,item.getRentingOrderStatusStr())
                                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color._3398ff));
                        break;
                    default:
                        helper.setVisible(R.id.tv_remain,false);
                        helper.setText(R.id.tv_status,item.getRentingOrderStatusStr())
                                .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color._777777));
                        break;
                }
                String rentStartTimeStr = item.getRentStartTime();
                String rentEndTimeStr = item.getRentEndTime();
                //只显示小时分钟
                helper.setText(R.id.tv_startDate, DateUtils.toHourMinute(rentStartTimeStr));
                helper.setText(R.id.tv_endDate,DateUtils.toHourMinute(rentEndTimeStr));
                //结束时间不是今天时显示次日标记
                try {
                    // If isTodayStrict throws ParseException, the next-day marker is hidden.
                    boolean isTodayStrict = DateUtils.isTodayStrict(rentEndTimeStr);
                    if (isTodayStrict){
                        helper.setVisible(R.id.tv_tomorrow,false);
                    }else {
                        helper.setVisible(R.id.tv_tomorrow,true);
                    }
                } catch (ParseException e) {
                    helper.setVisible(R.id.tv_tomorrow,false);
                    e.printStackTrace();
                }
                //门店名字
                helper.setText(R.id.tv_shop_name,item.getRentStoreName());
                // ll_address is registered so that taps on the store address reach this adapter's
                // child click listener.
                helper.addOnClickListener(R.id.ll_address);
                break;

        }


    }
}
