/*
 * Supplies the order rows of a RecyclerView list, on top of the head, footer, empty and load-more
 * rows kept by BaseTipAdapter. getItemViewType packs each order's type, year-card flag and ticket
 * subtype into a view type below -3. onCreateViewHolder turns that back into a code, and
 * createItemHolder decodes it through ViewTypeCode to pick one holder class per order kind.
 * onBindViewHolder sends data rows through bindDataToItemView to the holder's bind, where each
 * holder fills its texts and sets the pay button's label and visibility from the order status. All
 * holders share one click listener that forwards to mClickListener, and each pay button carries
 * its bean as its tag.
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
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MyOrderListAdapter extends BaseTipAdapter<MyOrderListBean> {


    public MyOrderListAdapter(Context context, List<MyOrderListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * The order of the tests matters: the empty view wins over everything, then heads, footers and
     * the load-more row. Only a position that passes none of them is treated as a data row.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        // 空的view
        if (empthView != null  && !isAllDataSize() ) {

            viewType = -2;
        } else if (isHeadView(position)) { // 头部
            // Head and footer rows use their own adapter position as their type. They are
            // non-negative, so they can never clash with -2, -3 or the item types below -3.
            viewType = position;
        } else if (isFooterView(position) && isFooterViews()) { // 底部
            viewType = position;
        }else if (isReFooterView(position) && loadFootView != null && isFooter) { // 底部
            viewType = -3;
        } else {
            // 先将头部占据的部分移除
            position -= getHeadSize();
            MyOrderListBean myOrderListBean = datas.get(position);
            // Rows with the same order type, year-card flag and subtype share one type.
            // RecyclerView then only recycles a holder into rows of the same kind.
            // Item types are mapped below -3 so they never equal a head or footer position.
            viewType = -4 - ViewTypeCode.encode(myOrderListBean.getOrderType(),
                    myOrderListBean.isYearCardOrder(),
                    myOrderListBean.getTicketOrderSubdivisionType());
        }

        return viewType;
    }

    /**
     * Dispatches on the type the holder was created with rather than on the position alone. This
     * keeps binding in step with onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter.SpaViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == -3) {
            bindReFooterView(holder, position);
        } else if (viewType == -2) {
            bindEmptyView(holder, position, tipContent);
        } else if (viewType != -1) {
            if (isHeadView(position)) {
                bindHeadView(holder, position);
            } else if (position < getItemCount() && isFooterView(position)) {
                bindFooterView(holder, position);
            } else {
                // The data index comes from the holder, while the click listener below gets the
                // raw adapter position. The two differ by the number of head views.
                int itemPosition = getItemPosition(holder);
                MyOrderListBean myOrderListBean = datas.get(itemPosition);
                bindDataToItemView(holder, myOrderListBean, itemPosition);
                bindItemViewClickListener(holder, myOrderListBean, position);
            }
        }
    }

    /**
     * The branches mirror getItemViewType. Item types below -3 are decoded before the head and
     * footer tests, so they are never built as a head or footer view.
     */
    @Override
    public BaseRecyclerViewAdapter.SpaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null when a load-more or empty view is neither a View nor an Integer
        // layout id. In that case null is passed to the hook and returned.
        BaseRecyclerViewAdapter.SpaViewHolder holder = null;
        if (viewType == -3) {
            if (loadFootView instanceof View) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, (View) loadFootView);
            } else if (loadFootView instanceof Integer) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, inflateItemView(parent, (Integer) loadFootView, false));
            }
        } else if (viewType == -2) {
            if (empthView instanceof View) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, (View) empthView);
            } else if (empthView instanceof Integer) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, inflateItemView(parent, (Integer) empthView, false));
            }
        } else if (viewType == -1) {
            holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, inflateItemView(parent, layoutId));
        } else if (viewType < -3) {
            // Recovers the packed code from the view type: -2105 gives -4 - (-2105) = 2101, which
            // decodes to subtype 2, year card and order type 1.
            holder = createItemHolder(parent, -4 - viewType);
        } else if (isHeadView(viewType)) {
            //如果是头部View
            Object view = headViews.get(viewType);
            if (view instanceof View) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, (View) view);
            } else if (view instanceof Integer) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, inflateItemView(parent, (Integer) view, false));
            }
        } else if ((viewType < getItemCount()) && isFooterView(viewType)) {
            // Footer rows are indexed by adapter position, so getFootRealPosition maps that
            // position into the footViews list before the lookup.
            Object view = footViews.get(getFootRealPosition(viewType));
            if (view instanceof View) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, (View) view);
            } else if (view instanceof Integer) {
                holder = new BaseRecyclerViewAdapter.SpaViewHolder(context, inflateItemView(parent, (Integer) view, false));
            }
        } else {
            // A non-negative type that is neither a head nor a footer position is decoded directly
            // as a code, without the -4 offset.
            holder = createItemHolder(parent, viewType);
        }
        // The base-class hook runs for every created holder, including head, footer, empty and
        // load-more holders.
        onCreateViewHolder(holder);

        return holder;
    }

    /**
     * Builds the holder for one order kind from a non-negative code. For example, code 3 decodes
     * to order type 3 and gives a HotelOrderHolder.
     */
    private SpaViewHolder createItemHolder(ViewGroup parent, int viewType) {
        SpaViewHolder holder;
        ViewTypeCode viewTypeCode = ViewTypeCode.decode(viewType);
        int orderType = viewTypeCode.orderType;
        boolean isYearCard = viewTypeCode.yearCard;
        int ticketOrderSubdivisionType = viewTypeCode.subtype;
        switch (orderType) {
            case 1:
                // The year-card flag is tested before the subtype, so a type-1 year-card order
                // always gets YearCardOrderHolder whatever its subtype. Only a non-year-card
                // type-1 order with subtype 0 gets TicketOrderHolder; every other subtype gets
                // ChildrenOrderHolder.
                if (isYearCard) {
                    holder = new YearCardOrderHolder(parent, itemClickListener);
                } else if (ticketOrderSubdivisionType == 0) {
                    // 门票
                    holder = new TicketOrderHolder(parent, itemClickListener);
                }else {
                    // 儿童票
                    holder = new ChildrenOrderHolder(parent, itemClickListener);
                }
                break;
            case 2:
                // 餐饮
                holder = new DiningOrderHolder(parent, itemClickListener);
                break;
            case 3:
                // 酒店
                holder = new HotelOrderHolder(parent, itemClickListener);
                break;
            case 5:
                // 停车
                holder = new ParkOrderHolder(parent, itemClickListener);
                break;
            case 7:
                // 预定项目
                holder = new BookingProjectOrderHolder(parent, itemClickListener);
                break;
            case 9:
                // 预约
                holder = new BookingOrderHolder(parent, itemClickListener);
                break;
            case 10:
                // 租赁
                holder = new RentOrderHolder(parent, itemClickListener);
                break;
            case 11:
                // 数码相册
                holder = new AlbumOrderHolder(parent, itemClickListener);
                break;
            // Order types not listed here, such as 4, 6 or 8, fall back to the plain
            // BaseOrderHolder layout with only the shared fields filled.
            default:
                holder = new BaseOrderHolder(parent, itemClickListener);
                break;
        }
        return holder;
    }

    /**
     * Every order holder receives this one listener for its pay button. mClickListener is read at
     * click time, so a listener assigned after holders were created still receives the clicks.
     */
    View.OnClickListener itemClickListener = v -> {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    };

    /**
     * Head, footer and other non-order holders are skipped. Only OrderViewHolder instances, which
     * is what createItemHolder builds, get their bind called.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, MyOrderListBean data, int position) {
        if (holder instanceof OrderViewHolder) {
            ((OrderViewHolder) holder).bind(data);
        }
    }

    /**
     * Packs the holder choice into one non-negative code (view type -4 - code) as subtype * 1000 +
     * yearCard * 100 + orderType, and unpacks it in createItemHolder. Example: type 1, year card,
     * subtype 2 gives 2 * 1000 + 100 + 1 = 2101. Decoding gives subtype 2, yearCard true and
     * type 1.
     */
    static class ViewTypeCode {

        // 订单类型：1 门票，2 餐饮，3 酒店，5 停车，7 预定项目，9 预约，10 租赁，11 数码相册
        int orderType;
        //是否为年卡
        boolean yearCard;
        // 门票细分类型
        int subtype;

        /**
         * subtypeWeight is computed once, when the class is initialised, from yearCardWeight and
         * subtypeRange, giving 100 * 10 = 1000. encode and decode both read these three fields.
         */
        public static int subtypeRange = 10;
        public static int yearCardWeight = 100;
        public static int subtypeWeight = yearCardWeight * subtypeRange;

        /**
         * The packing only round-trips when orderType is in 0..99 and subtype is non-negative. For
         * example, type 5 without a year card and subtype 0 gives 5, which becomes view type -9.
         */
        static int encode(int orderType, boolean isYearCard, int subtype) {
            return subtype * subtypeWeight + (isYearCard ? 1 : 0) * yearCardWeight + orderType;
        }

        /**
         * Peels the digits off from the highest weight down. Code 2101 gives subtype 2101 / 1000 =
         * 2, then the remainder 101 / 100 = 1 sets yearCard, and the remainder 1 is the order
         * type.
         */
        static ViewTypeCode decode(int viewType) {
            ViewTypeCode viewTypeCode = new ViewTypeCode();
            viewTypeCode.subtype = viewType / subtypeWeight;
            viewType %= subtypeWeight;
            // Only a hundreds digit of exactly 1 means year card, which matches encode writing
            // only 0 or 1 there.
            viewTypeCode.yearCard = viewType / yearCardWeight == 1;
            viewType %= yearCardWeight;
            viewTypeCode.orderType = viewType;
            return viewTypeCode;
        }
    }

    /**
     * Rent rows reuse the base layout with the rent icon. bind replaces the base total text with a
     * rent or deposit amount.
     */
    static class RentOrderHolder extends BaseOrderHolder {
        public RentOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_rent);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            dateText.setText(itemView.getResources().getString(R.string.my_order_rent_date, data.getDateValue()));

            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            // This overwrites the total set by super.bind, including the "- -" case, so
            // getAmount() must be non-null for every rent order. Status 3 shows the deposit
            // wording and any other status the rent wording.
            if (data.getStatus() == 3) {
                totalText.setText(String.format(itemView.getResources().getString(R.string.pay_order_rent_deposit_money), DensityUtils.formatPrice(data.getAmount().doubleValue())));
            } else {
                totalText.setText(String.format(itemView.getResources().getString(R.string.pay_order_rent_money), DensityUtils.formatPrice(data.getAmount().doubleValue())));
            }
            // 置空
            channelImage.setVisibility(View.GONE);

            // Holders are recycled, so the button is reset to visible first. Each branch then
            // either keeps it or hides it, and a hidden state from an earlier row never leaks into
            // this one.
            payButton.setVisibility(View.VISIBLE);
            // 订单状态
            switch (data.getStatus()) {

                case 1:
                    // Status 1 offers the view action only when a QR code string exists and the
                    // bean allows showing it. Otherwise the button is hidden.
                    if (!TextUtils.isEmpty(data.getQrCode()) && data.isShowQRCode()) {
                        payButton.setText(itemView.getResources().getString(R.string.my_order_rent_look));
                        payButton.setVisibility(View.VISIBLE);
                    } else {
                        payButton.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    // 待付款
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                case 7:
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
     * Album rows never show a pay button or a channel badge. Only the date and count differ from
     * the base row.
     */
    static class AlbumOrderHolder extends BaseOrderHolder {
        public AlbumOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_album);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            dateText.setText(itemView.getResources().getString(R.string.my_order_album_date, data.getDateValue()));

            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));

            // 置空
            channelImage.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
        }
    }

    /**
     * Its constructor sets no type image, so typeImage keeps whatever the base layout defines.
     */
    static class BookingOrderHolder extends BaseOrderHolder {
        public BookingOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            dateText.setText(itemView.getResources().getString(R.string.my_order_booking_date, data.getDateValue()));
            countText.setText(itemView.getResources().getString(R.string.my_order_count, data.getNumber()));

            // 置空
            channelImage.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);

            // 订单状态
            switch (data.getStatus()) {

                case 1:
                    payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    break;
                case 2:
                    // 待付款 （去支付）
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                // Status 3 falls through to default, so a status-3 order hides the button just
                // like any unlisted status.
                case 3:
                    // 不展示
                default:
                    payButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Booked-project rows add a project-name line looked up in the shared base layout.
     */
    static class BookingProjectOrderHolder extends BaseOrderHolder {
        TextView itemNameText;

        public BookingProjectOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_booking);
            itemNameText = (TextView) itemView.findViewById(R.id.myorder_item_name);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            // The line is made visible on every bind, because the same view id exists in the base
            // layout used by the other holder classes.
            itemNameText.setVisibility(View.VISIBLE);
            itemNameText.setText(itemView.getResources().getString(R.string.my_order_project, data.getParkItemName()));
            dateText.setText(itemView.getResources().getString(R.string.my_order_booking_date, data.getDateValue()));
            countText.setText(itemView.getResources().getString(R.string.my_order_count, data.getNumber()));

            // 置空
            channelImage.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);

            // 订单状态
            switch (data.getStatus()) {

                case 1:
                    // 查看凭证
                    payButton.setText(itemView.getResources().getString(R.string.booking_voucher));
                    payButton.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // 待付款 （去支付）
                    payButton.setVisibility(View.VISIBLE);
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                case 3:
                    // 不展示
                default:
                    payButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Parking rows choose their date and amount wording from the pay type string. The button
     * appears only for status 2.
     */
    static class ParkOrderHolder extends BaseOrderHolder {
        public ParkOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_park);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            // 置空
            channelImage.setVisibility(View.GONE);

            // A Java switch on a null String throws NullPointerException, so getPayType() must be
            // non-null. A value other than "0", "1" or "2" leaves the date and count texts from
            // the holder's previous bind and the total from super.bind.
            switch (data.getPayType()) {
                case "0":
                    dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_parkin_time), data.getDateValue()));
                    countText.setText(String.format(itemView.getResources().getString(R.string.my_order_parking), data.getTimeLength()));
                    // The count is shown again because a recycled holder may have hidden it in
                    // case "1" or "2".
                    countText.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    dateText.setText(String.format(itemView.getResources().getString(R.string.car_leave_time_two), data.getDateValue()));
                    // Cases "1" and "2" replace the base total with their own fee wording and hide
                    // the count line.
                    totalText.setText(String.format(itemView.getResources().getString(R.string.car_expected_money), DensityUtils.formatPrice(data.getAmount().doubleValue())));
                    countText.setVisibility(View.GONE);
                    break;
                case "2":
                    dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_parkin_time), data.getDateValue()));
                    totalText.setText(String.format(itemView.getResources().getString(R.string.car_out_time_fee_two), DensityUtils.formatPrice(data.getAmount().doubleValue())));
                    countText.setVisibility(View.GONE);
                    break;
            }

            // 只有待付款状态显示按钮
            payButton.setVisibility(View.VISIBLE);

            int status = data.getStatus();
            if (status == 2) {
                // 待付款 （去支付）
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
            } else {
                payButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hotel orders treat status 0 as awaiting payment, unlike the other holders that use status 2
     * for the pay action.
     */
    static class HotelOrderHolder extends BaseOrderHolder {
        public HotelOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_hotel);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            dateText.setText(itemView.getResources()
                    .getString(R.string.my_order_hotel_date, data.getDateValue()));

            countText.setText(itemView.getResources()
                    .getString(R.string.my_order_count, data.getNumber()));

            // 置空
            channelImage.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);

            // 订单状态
            switch (data.getStatus()) {

                case 0:
                    // 待付款
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                default:
                    // 其他状态不展示
                    payButton.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Dining rows show a pay button for status 2 and a view-meal button for status 10.
     */
    static class DiningOrderHolder extends BaseOrderHolder {
        public DiningOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_dining);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            dateText.setText(String.format(itemView.getResources().getString(R.string.my_order_food), data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));

            // 置空
            channelImage.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);

            // 订单状态
            switch (data.getStatus()) {
                case 2:
                    // 待付款
                    payButton.setVisibility(View.VISIBLE);
                    payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    break;
                case 10:
                    // Unlike rent rows, only the presence of a QR code string is checked here;
                    // isShowQRCode is not consulted.
                    if (!TextUtils.isEmpty(data.getQrCode())) {
                        payButton.setText(itemView.getResources().getString(R.string.my_order_meal_look));
                        payButton.setVisibility(View.VISIBLE);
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
     * Ticket rows show the channel badge and the ticket count. The button depends on both the QR
     * list and the status.
     */
    static class TicketOrderHolder extends BaseOrderHolder {
        public TicketOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_ticket);
            // These views are made visible once in the constructor, because no bind of this class
            // hides them.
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

            // Visibility is decided first by whether any ticket QR codes exist. The status check
            // below then sets the label and may force the button visible.
            if (data.getTicketQRCodeList() != null && data.getTicketQRCodeList().size() > 0) {
                payButton.setVisibility(View.VISIBLE);
            } else {
                payButton.setVisibility(View.GONE);
            }

            // For a status other than 2 only the label changes, so the button stays hidden when
            // there are no QR codes. Status 2 always shows the pay button, even with an empty
            // list.
            if (data.getStatus() != 2) {
                payButton.setText(itemView.getResources().getString(R.string.my_order_bill_look));
            } else {
                payButton.setVisibility(View.VISIBLE);
                payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
            }
        }
    }

    /**
     * Children-ticket rows use their own layout and extend OrderViewHolder directly, so they
     * repeat the shared field lookups. They have a subtype line instead of a total line.
     */
    static class ChildrenOrderHolder extends OrderViewHolder {

        TextView statusText;
        TextView typeName;
        ImageView typeImage;
        TextView nameText;
        TextView countText;
        TextView dateText;
        TextView typeText;
        ImageView channelImage;
        Button payButton;

        View.OnClickListener clickListener;

        public ChildrenOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            // The row is inflated with attachToRoot false, so RecyclerView attaches it itself.
            super(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_orderlist_layout, parent, false));
            this.clickListener = clickListener;
            typeImage = itemView.findViewById(R.id.iv_ordertype_img);
            typeName = itemView.findViewById(R.id.tv_ordertype_name);
            statusText = itemView.findViewById(R.id.myorder_status);
            nameText = itemView.findViewById(R.id.myorder_name);
            countText = itemView.findViewById(R.id.myorder_count);
            typeText = itemView.findViewById(R.id.myorder_type);
            dateText = itemView.findViewById(R.id.myorder_date);
            channelImage = itemView.findViewById(R.id.channel);
            payButton = itemView.findViewById(R.id.btn_pay);
        }

        @Override
        public void bind(MyOrderListBean data) {
            // The parent bind is empty, so name, status, type name and the button's listener and
            // tag are all set in this method.
            super.bind(data);

            dateText.setText(
                    String.format(
                            itemView.getResources().getString(R.string.my_order_ticket),
                            data.getDateValue()));
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            nameText.setText(data.getOrderName());
            statusText.setText(data.getStatusStr());
            typeName.setText(data.getOrderTypeName());

            // An empty subtype name is shown as "- -" inside the same format string.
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
            // The listener and tag are set on every bind, so a recycled button always reports the
            // bean of the row it now shows.
            payButton.setOnClickListener(clickListener);
            payButton.setTag(data);
        }
    }

    /**
     * Year-card rows use the base layout with year-card icons and badges. Their button label
     * depends on the card status.
     */
    static class YearCardOrderHolder extends BaseOrderHolder {
        public YearCardOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent, clickListener);
            typeImage.setImageResource(R.mipmap.ordertype_yearcard);
            countText.setVisibility(View.VISIBLE);
            channelImage.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(MyOrderListBean data) {
            super.bind(data);

            // The date line combines the bean's own label and value through one pattern instead of
            // a fixed label.
            String timeValue = String.format(itemView.getResources().getString(R.string.my_order_pattern), data.getDateLabel(), data.getDateValue());
            dateText.setText(
                    timeValue);
            countText.setText(String.format(itemView.getResources().getString(R.string.my_order_count), data.getNumber()));
            if (data.isOwnerOrderChannel()) {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.directly_channel_new_yearcard));
            } else {
                channelImage.setImageDrawable(itemView.getResources().getDrawable(R.mipmap.three_channel_new_yearcard));
            }

            payButton.setVisibility(View.VISIBLE);
            // 年卡各状态
            switch (data.getStatus()) {
                case 1:
                    payButton.setVisibility(View.VISIBLE);
                    payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    break;
                case 2:
                    // 待付款
                    payButton.setVisibility(View.VISIBLE);
                    // A status-2 order whose extra data marks a special ticket shows the activate
                    // label instead of the pay label. A null extra falls back to the pay label.
                    if (null != data.getTicketOrderExtra() && data.getTicketOrderExtra().isSpecialTicket()) {
                        payButton.setText(itemView.getResources().getString(R.string.year_card_active));
                    } else {
                        payButton.setText(itemView.getResources().getString(R.string.right_now_pay));
                    }
                    break;
                case 3:
                    // 查看年卡
                    payButton.setVisibility(View.VISIBLE);
                    // Status 3 uses a literal label rather than a string resource.
                    payButton.setText("查看年卡");
                    break;
                default:
                    payButton.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * Shared row for most order kinds: it inflates the common list-item layout, finds its views
     * once, and fills the fields every order kind shows. Subclasses call super.bind first and then
     * overwrite or add to these values.
     */
    static class BaseOrderHolder extends OrderViewHolder {

        TextView statusText;
        TextView typeName;
        ImageView typeImage;
        TextView nameText;
        TextView countText;
        TextView totalText;
        TextView dateText;
        ImageView channelImage;
        Button payButton;

        View.OnClickListener clickListener;

        /**
         * Views are looked up once here and reused on every bind of this holder.
         */
        public BaseOrderHolder(@NonNull ViewGroup parent, View.OnClickListener clickListener) {
            super(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myorderlist_layout, parent, false));
            this.clickListener = clickListener;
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
            nameText.setText(data.getOrderName());
            statusText.setText(data.getStatusStr());
            typeName.setText(data.getOrderTypeName());
            // When isShowAmount is false, the total shows "- -" and getAmount is not read.
            // Subclasses that overwrite the total may still read it.
            if (!data.isShowAmount()) {
                totalText.setText(String.format(itemView.getResources().getString(R.string.my_order_total_price_str), "- -"));
            } else {
                totalText.setText(String.format(itemView.getResources().getString(R.string.my_order_total_price_str), DensityUtils.formatPrice(data.getAmount().doubleValue())));
            }
            // The bean goes into the button's tag so the shared listener can tell which order was
            // tapped. It is reset on each bind because holders are recycled.
            payButton.setOnClickListener(clickListener);
            payButton.setTag(data);

        }

    }

    /**
     * Common type that bindDataToItemView recognises. Its bind does nothing, so subclasses must
     * override it to show any data.
     */
    static class OrderViewHolder extends BaseRecyclerViewAdapter.SpaViewHolder {

        public OrderViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        public void bind(MyOrderListBean data) {

        }
    }
}
