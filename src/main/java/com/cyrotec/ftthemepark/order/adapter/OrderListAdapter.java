/*
 * Turns a list of order beans into rows whose layout and text depend on the order's type and
 * status. getCustomItemViewType picks a type for each position, splitting ticket orders into year
 * card and subdivided variants. It encodes that type as a negative number with toViewType, and
 * onCreateCustomViewHolder decodes it with fromViewType to choose a holder subclass, falling back
 * to CommonOrderViewHolder. bindDataToItemView then calls the holder's bind: each subclass runs
 * its parent's bind first and then overwrites the date, count, total, channel icon and pay button
 * for its order type. Every holder built here gets the adapter's single itemClickListener.
 */
package com.cyrotec.ftthemepark.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.order.mvp.MyOrderListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public class OrderListAdapter extends BaseTipAdapter<MyOrderListBean> {

    /**
     * Synthetic type codes for the two ticket variants; a raw order type equal to either value
     * would also be sent to that variant's holder.
     */
    private static final int SUBDIVISION_TYPE = 0x69;
    private static final int YEAR_CARD_TYPE = 0x99;

    public OrderListAdapter(Context context, List<MyOrderListBean> datas, int nEmptyTipResId) {
        super(context, datas, nEmptyTipResId);

    }

    /**
     * mClickListener is read at click time, so a listener set after the holders exist still gets
     * clicks, and clicks are dropped while it is null; the clicked view is passed on unchanged,
     * carrying the bean set as its tag in bind.
     */
    private View.OnClickListener itemClickListener = v -> {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    };

    @Override
    protected int getCustomItemViewType(int position) {

        // -2 is returned without encoding, so it cannot collide with encoded types, which are
        // -1000 or lower for any non-negative order type.
        if (datas == null || datas.isEmpty()) return -2;

        MyOrderListBean bean = datas.get(position);
        // Most orders use their raw order type; only type 1 (ticket) is refined below.
        int itemViewType = bean.getOrderType();

        // The year card check comes first, so a year card ticket with a non-zero subdivision type
        // still gets YEAR_CARD_TYPE.
        if (bean.getOrderType() == 1) {
            if (bean.isYearCardOrder()) {
                itemViewType = YEAR_CARD_TYPE;
            } else if (bean.getTicketOrderSubdivisionType() != 0) {
                // 门票有子类,单独添加
                itemViewType = SUBDIVISION_TYPE;
            }

        }
        // Example: a parking order of type 5 becomes -1005 here and is restored to 5 in
        // onCreateCustomViewHolder.
        return toViewType(itemViewType);

    }

    @Override
    protected SpaViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        // viewType 是 getCustomItemViewType 编码后的值，先还原为订单类型
        SpaViewHolder viewHolder;
        viewType = fromViewType(viewType);

        // Any decoded type without a case here, for example 4, 6 or 8, gets CommonOrderViewHolder.
        switch (viewType) {
            case 5: // 停车
                viewHolder = new ParkViewHolder(parent, itemClickListener);
                break;
            case 1: // 门票
                viewHolder = new TicketViewHolder(parent, itemClickListener);
                break;
            case SUBDIVISION_TYPE:
                viewHolder = new TicketDetailViewHolder(parent, itemClickListener);
                break;
            case YEAR_CARD_TYPE:
                viewHolder = new YearCardViewHolder(parent, itemClickListener);
                break;
            case 2: // 餐饮
                viewHolder = new DiningViewHolder(parent, itemClickListener);
                break;
            case 3: // 酒店
                viewHolder = new HotelViewHolder(parent, itemClickListener);
                break;
            case 7:// 项目预约订单
                viewHolder = new ParkProjectViewHolder(parent, itemClickListener);
                break;
            case 9:// 预约订单
                viewHolder = new BookingViewHolder(parent, itemClickListener);
                break;
            case 10:// 租赁订单
                viewHolder = new RentViewHolder(parent, itemClickListener);
                break;
            case 11:// 月卡订单
                viewHolder = new MonthCardViewHolder(parent, itemClickListener);
                break;
            default:
                viewHolder = new CommonOrderViewHolder(parent, itemClickListener);
                break;

        }

        return viewHolder;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, MyOrderListBean myOrderListBean, int position) {
        // Every holder created by this adapter is a BaseOrderViewHolder; any other holder the base
        // adapter passes in is left unbound.
        if (holder instanceof BaseOrderViewHolder) {
            ((BaseOrderViewHolder) holder).bind(myOrderListBean);
        }

    }

    /**
     * Parking row: payType chooses between entry, expected exit and exit text, and status 2 shows
     * the pay-now button.
     */
    static class ParkViewHolder extends CommonOrderViewHolder {
        public ParkViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            // The type icon does not depend on the bean, so it is set once per holder rather than
            // on each bind.
            typeImage.setImageResource(R.mipmap.ordertype_park);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            channelImage.setVisibility(View.GONE);
            // payType is switched on as a String, so it must be non-null or the switch throws
            // NullPointerException.
            String payType = data.getPayType();

            // "1" and "2" overwrite the total that super.bind wrote with an expected-fee or
            // exit-fee text; other values keep the common total and leave the date as super.bind
            // left it.
            switch (payType) {
                case "0":// 进，停车缴费
                    dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_parkin_time), data.getDateValue()));
                    countText.setText(String.format(itemView.getResources().getString(R.string.my_order_parking), data.getTimeLength()));
                    countText.setVisibility(View.VISIBLE);
                    break;
                case "1":// 预计出场,预计停车费
                    dateText.setText(String.format(itemView.getResources().getString(R.string.car_leave_time_two), data.getDateValue()));
                    String prestoreMoney = DensityUtils.formatMoney(data.getAmount().doubleValue());
                    totalText.setText(String.format(itemView.getResources().getString(R.string.car_expected_money), prestoreMoney));
                    countText.setVisibility(View.GONE);
                    break;
                case "2":// 出，停车缴费
                    dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_parkin_time), data.getDateValue()));
                    String parkMoney = DensityUtils.formatMoney(data.getAmount().doubleValue());
                    totalText.setText(String.format(itemView.getResources().getString(R.string.car_out_time_fee_two), parkMoney));
                    countText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // The pay button is otherwise hidden, because a recycled row may still show it from an
            // earlier order.
            if (data.getStatus() == 2) {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
            } else {
                payButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Rental row: the total text depends on whether status is 3, and the button offers payment or
     * a QR code view.
     */
    static class RentViewHolder extends CommonOrderViewHolder {
        public RentViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.ordertype_rent);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            // getString with format arguments formats the same way as the String.format calls used
            // elsewhere.
            dateText.setText(itemView.getResources().getString(R.string.my_order_rent_date, data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            // Status 3 shows the amount as a deposit; this replaces the total from super.bind even
            // when isShowAmount is false.
            if (data.getStatus() == 3) {
                totalText.setText(String.format(itemView.getResources().getString(R.string.pay_order_rent_deposit_money),
                        DensityUtils.formatMoney(data.getAmount().doubleValue())));
            } else {
                totalText.setText(String.format(itemView.getResources().getString(R.string.pay_order_rent_money),
                        DensityUtils.formatMoney(data.getAmount().doubleValue())));
            }
            channelImage.setVisibility(View.GONE);

            // The button is made visible first, so each case below only has to hide it or set its
            // label.
            payButton.setVisibility(View.VISIBLE);
            switch (data.getStatus()) {
                case 2:
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                case 1:
                    // The QR view button needs both a non-empty QR code and the bean's
                    // isShowQRCode flag.
                    if (!TextUtils.isEmpty(data.getQrCode()) && data.isShowQRCode()) {
                        payButton.setText(itemView.getResources().getString(R.string.my_order_rent_look));
                        payButton.setVisibility(View.VISIBLE);
                    } else {
                        payButton.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    // Status 7 applies the same QR check only when the order type is 10; for any
                    // other type the button is hidden.
                    if (data.getOrderType() == 10) {
                        if (!TextUtils.isEmpty(data.getQrCode()) && data.isShowQRCode()) {
                            payButton.setText(itemView.getResources().getString(R.string.my_order_rent_look));
                            payButton.setVisibility(View.VISIBLE);
                        } else {
                            payButton.setVisibility(View.GONE);
                        }
                    } else {
                        payButton.setVisibility(View.GONE);
                    }
                    break;
                default:
                    payButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Reservation row; no type icon is set, so typeImage keeps whatever the shared layout gives
     * it.
     */
    static class BookingViewHolder extends CommonOrderViewHolder {
        public BookingViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(itemView.getResources().getString(R.string.my_order_booking_date, data.getDateValue()));
            countText.setText(itemView.getResources().getString(R.string.my_order_count, data.getNumber()));
            channelImage.setVisibility(View.GONE);

            payButton.setVisibility(View.VISIBLE);
            switch (data.getStatus()) {
                case 2:
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                // Status 1 reuses the year_card_active label, status 2 offers payment, and any
                // other status hides the button.
                case 1:
                    payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    break;
                default:
                    payButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Project reservation row that also shows the project name in the myorder_item_name view.
     */
    static class ParkProjectViewHolder extends CommonOrderViewHolder {
        TextView itemNameText;
        public ParkProjectViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.ordertype_booking);
            // CommonOrderViewHolder does not look up this view, so this subclass finds and keeps
            // it itself.
            itemNameText = itemView.findViewById(R.id.myorder_item_name);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            // Made visible on every bind because no other code in this adapter shows it.
            itemNameText.setVisibility(View.VISIBLE);
            itemNameText.setText(itemView.getResources().getString(R.string.my_order_project, data.getParkItemName()));
            dateText.setText(itemView.getResources().getString(R.string.my_order_booking_date, data.getDateValue()));
            countText.setText(itemView.getResources().getString(R.string.my_order_count, data.getNumber()));
            channelImage.setVisibility(View.GONE);

            payButton.setVisibility(View.VISIBLE);
            switch (data.getStatus()) {
                case 2:
                    payButton.setVisibility(View.VISIBLE);
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                // Status 1 shows the booking voucher label; any status other than 1 or 2 hides the
                // button.
                case 1:
                    payButton.setText(itemView.getResources().getString(R.string.booking_voucher));
                    payButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    payButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Month card row: countText holds the validity period and dateText holds the parking card
     * name.
     */
    static class MonthCardViewHolder extends CommonOrderViewHolder {
        public MonthCardViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.month_car_icon);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            channelImage.setVisibility(View.GONE);
            countText.setText(String.format(itemView.getResources().getString(R.string.payorder_valid_peroid), data.getDateValue()));
            dateText.setText(String.format(itemView.getResources().getString(R.string.the_name_of_the_two), data.getParkingCardName()));

            if (data.getStatus() == 2) {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
            } else {
                payButton.setVisibility(View.GONE);
            }

        }
    }

    static class HotelViewHolder extends CommonOrderViewHolder {
        public HotelViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.ordertype_hotel);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(itemView.getResources().getString(R.string.my_order_hotel_date, data.getDateValue()));
            countText.setText(itemView.getResources().getString(R.string.my_order_count, data.getNumber()));
            channelImage.setVisibility(View.GONE);

            // Unlike the other rows, hotel orders offer payment at status 0, not status 2.
            if (data.getStatus() == 0) {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
            } else {
                payButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dining row: status 2 offers payment, and status 10 offers a meal QR view when a QR code
     * exists.
     */
    static class DiningViewHolder extends CommonOrderViewHolder {
        public DiningViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.ordertype_dining);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_food), data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            channelImage.setVisibility(View.GONE);

            payButton.setVisibility(View.VISIBLE);
            switch (data.getStatus()) {
                case 2:
                    payButton.setVisibility(View.VISIBLE);
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                // Statuses 1 and 3 hide the button just as the default case does.
                case 1:
                case 3:
                    payButton.setVisibility(View.GONE);
                    break;
                case 10: {
                    if(!TextUtils.isEmpty(data.getQrCode())){
                        payButton.setText(itemView.getResources().getString(R.string.my_order_meal_look));
                        payButton.setVisibility(View.VISIBLE);
                    }else {
                        payButton.setVisibility(View.GONE);
                    }
                }
                break;
                default:
                    payButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Year card row with a channel icon and count, and a button label that depends on status and
     * on the ticket extra data.
     */
    static class YearCardViewHolder extends CommonOrderViewHolder {
        public YearCardViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);
            typeImage.setImageResource(R.mipmap.ordertype_yearcard);
            // Count and channel views are made visible once here because every bind of this holder
            // fills them.
            countText.setVisibility(View.VISIBLE);
            channelImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_pattern),
                    data.getDateLabel(), data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            // The icon shows whether the order came through the park's own channel or a third
            // party.
            if (data.isOwnerOrderChannel()) {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.directly_channel_new_yearcard));
            } else {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.three_channel_new_yearcard));
            }
            payButton.setVisibility(View.VISIBLE);
            switch (data.getStatus()) {
                case 2:
                    payButton.setVisibility(View.VISIBLE);
                    // At status 2 a special ticket shows the year_card_active label instead of
                    // pay-now; a null extra is treated as not special.
                    if (data.getTicketOrderExtra()!=null && data.getTicketOrderExtra().isSpecialTicket()) {
                        payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    } else {
                        payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    }
                    break;
                case 1:
                    payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    break;
                case 3:
                    payButton.setVisibility(View.VISIBLE);
                    // Status 3 uses a fixed Chinese label rather than a string resource.
                    payButton.setText("查看年卡");
                    break;
                default:
                    payButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for ticket orders with a subdivision type. It uses its own layout and binds its own
     * views because it extends BaseOrderViewHolder directly, so it shows a subdivision type line
     * and no total.
     */
    static class TicketDetailViewHolder extends BaseOrderViewHolder {

        ImageView typeImage;
        TextView typeName;
        TextView statusText;
        TextView nameText;
        TextView countText;
        TextView typeText;
        TextView dateText;
        ImageView channelImage;
        Button payButton;

        View.OnClickListener clickListener;

        public TicketDetailViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            // inflate with attachToRoot false takes the parent's layout params but leaves
            // attaching the row to the list.
            super(parentView.getContext(), LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_children_orderlist_layout, parentView, false));
            this.clickListener = listener;

            typeImage = itemView.findViewById(R.id.iv_ordertype_img);
            typeName = itemView.findViewById(R.id.tv_ordertype_name);
            statusText = itemView.findViewById(R.id.myorder_status);
            nameText = itemView.findViewById(R.id.myorder_name);
            countText = itemView.findViewById(R.id.myorder_count);
            typeText = (TextView) itemView.findViewById(R.id.myorder_type);
            dateText = itemView.findViewById(R.id.myorder_date);
            channelImage = itemView.findViewById(R.id.channel);
            payButton = itemView.findViewById(R.id.btn_pay);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_ticket), data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));

            nameText.setText(data.getOrderName());
            statusText.setText(data.getStatusStr());
            typeName.setText(data.getOrderTypeName());

            // An empty or null subdivision type name is shown as the "- -" placeholder.
            if (TextUtils.isEmpty(data.getTicketOrderSubdivisionTypeName())) {
                typeText.setText(String.format(itemView.getResources().getString(R.string.my_order_type), "- -"));
            } else {
                typeText.setText(String.format(itemView.getResources().getString(R.string.my_order_type), data.getTicketOrderSubdivisionTypeName()));
            }

            if (data.isOwnerOrderChannel()) {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.directly_channel_new));
            } else {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.three_channel_new));
            }
            // Outside status 2, the button is visible only when the order has at least one ticket
            // QR code.
            if (data.getTicketQRCodeList() != null && data.getTicketQRCodeList().size() > 0) {
                payButton.setVisibility(View.VISIBLE);
            } else {
                payButton.setVisibility(View.GONE);
            }

            // Except at status 2, only the label is set, so visibility stays as the QR check above
            // decided; status 2 forces the pay-now button visible even without QR codes.
            if (data.getStatus() != 2) {
                payButton.setText(itemView.getResources().getString(R.string.my_order_bill_look));
            } else {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));

            }

            // Set here because this holder does not inherit CommonOrderViewHolder's bind; the tag
            // lets the shared listener know which order was clicked.
            payButton.setOnClickListener(clickListener);
            payButton.setTag(data);

        }

    }

    /**
     * Plain ticket row: it shares TicketDetailViewHolder's button rules but uses the common
     * layout, including its total.
     */
    static class TicketViewHolder extends CommonOrderViewHolder {
        public TicketViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            super(parentView, listener);

            typeImage.setImageResource(R.mipmap.ordertype_ticket);

            // Shown once at creation because every bind fills count and channel.
            countText.setVisibility(View.VISIBLE);
            channelImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_ticket), data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            if (data.isOwnerOrderChannel()) {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.directly_channel_new));
            } else {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.three_channel_new));
            }

            // The button stays visible only when the order has at least one ticket QR code; the
            // status check below can still force it visible for payment.
            if (data.getTicketQRCodeList() != null && data.getTicketQRCodeList().size() > 0) {
                payButton.setVisibility(View.VISIBLE);
            } else {
                payButton.setVisibility(View.GONE);
            }

            if (data.getStatus() != 2) {
                payButton.setText(itemView.getResources().getString(R.string.my_order_bill_look));
            } else {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));

            }
        }
    }

    /**
     * Base row for most order types: it inflates item_myorderlist_layout, finds the shared views
     * and fills the name, status, type name and total. Subclasses then adjust the rest.
     */
    static class CommonOrderViewHolder extends BaseOrderViewHolder {

        ImageView typeImage;
        TextView typeName;
        TextView statusText;
        TextView nameText;
        TextView countText;
        TextView totalText;
        TextView dateText;
        ImageView channelImage;
        Button payButton;

        View.OnClickListener clickListener;

        public CommonOrderViewHolder(@NonNull ViewGroup parentView, View.OnClickListener listener) {
            // The parent is used only for its context and layout params; the row is not attached
            // here.
            super(parentView.getContext(), LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_myorderlist_layout, parentView, false));

            this.clickListener = listener;
            typeImage = itemView.findViewById(R.id.iv_ordertype_img);
            typeName = itemView.findViewById(R.id.tv_ordertype_name);
            statusText = itemView.findViewById(R.id.myorder_status);
            nameText = itemView.findViewById(R.id.myorder_name);
            countText = itemView.findViewById(R.id.myorder_count);
            totalText = itemView.findViewById(R.id.myorder_total);
            dateText = itemView.findViewById(R.id.myorder_date);
            channelImage = itemView.findViewById(R.id.channel);
            payButton = itemView.findViewById(R.id.btn_pay);


        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);
            nameText.setText(data.getOrderName());
            statusText.setText(data.getStatusStr());
            typeName.setText(data.getOrderTypeName());

            // When isShowAmount is false the total shows "- -" and getAmount is not read.
            if (!data.isShowAmount()) {
                totalText.setText(String.format(itemView.getResources().getString(R.string.my_order_total_price_str), "- -"));
            } else {
                // The amount is converted to double before DensityUtils.formatMoney builds the
                // text.
                String money = DensityUtils.formatMoney(data.getAmount().doubleValue());
                totalText.setText(String.format(itemView.getResources().getString(R.string.my_order_total_price_str), money));
            }

            // The listener and tag are set on every bind, so a recycled row's button always
            // carries the bean it currently shows.
            payButton.setOnClickListener(clickListener);
            payButton.setTag(data);

        }
    }

    /**
     * Common parent for every holder this adapter creates, so bindDataToItemView can call bind
     * without knowing the subclass.
     */
    static class BaseOrderViewHolder extends SpaViewHolder {

        public BaseOrderViewHolder(Context context, View view) {
            super(context, view);
        }

        /**
         * Empty by default; subclasses override it and call super.bind first.
         */
        public void bind(MyOrderListBean data) {

        }
    }

    /**
     * Example: type 11 becomes -1011, and the special type codes are encoded the same way.
     */
    private int toViewType(int realType) {
        return -(realType + 1000);
    }

    /**
     * Reverses toViewType: -1011 gives 1011 - 1000 = 11.
     */
    private int fromViewType(int viewType) {
        return -viewType - 1000;
    }
}
