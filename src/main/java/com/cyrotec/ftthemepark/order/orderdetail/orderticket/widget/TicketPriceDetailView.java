/*
 * Displays a park ticket summary: park name, order state label, visit date, one list row per
 * ticket type, and a formatted total. Callers fill a Params with TicketItem entries and pass it to
 * setParams. setParams copies each item into the row type the list adapter takes and sums count
 * times price for the total. Params and TicketItem are Parcelable, so the same data can travel in
 * a Bundle or Intent and be rebuilt through their CREATOR fields.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.OrderStatus;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.TicketsRcvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @file TicketPriceDetailView
 * @brief 普通门票的价格和日期视图
 * <p>
 * 日期、票型信息、合计
 */
public class TicketPriceDetailView extends ConstraintLayout {

    TextView parkNameView;
    TextView ticketStateView;
    TextView ticketDateView;
    RecyclerView ticketListView;
    TextView totalAmountView;
    private Params params;
    TextView dateNameView;

    public TicketPriceDetailView(Context context) {
        this(context, null);
    }

    public TicketPriceDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, finds the child views, and gives the ticket list a
     * vertical layout manager so setParams only needs to set an adapter.
     */
    public TicketPriceDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_ticket_price_detail, this);
        parkNameView = findViewById(R.id.tv_park_name);
        ticketStateView = findViewById(R.id.tv_ticket_state);
        ticketDateView = findViewById(R.id.tv_ticket_date);
        ticketListView = findViewById(R.id.rc_ticket_list);
        totalAmountView = findViewById(R.id.tv_total_amount);
        dateNameView = findViewById(R.id.tv_date_name);
        // 门票信息布局
        ticketListView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Replaces the date caption text. A later setParams changes only the date value, so the
     * caption stays.
     */
    public void setActivateDateLabel() {
        dateNameView.setText("激活日期");
    }

    /**
     * Keeps a reference to params and fills the texts and the ticket list from it. Example: tickets
     * of 2 × 150.0 and 1 × 80.5 give a total shown as "¥380.50".
     */
    public void setParams(Params params) {
        this.params = params;

        parkNameView.setText(this.params.parkName);
        ticketStateView.setText(this.params.state.getLabel());
        ticketDateView.setText(this.params.date);

        // One row per ticket type, with its name, price and count.
        List<TicketDetailBaseView.TicketItem> rows = new ArrayList<>();
        // params.tickets must be non-null here and in getTotalPrice.
        for (TicketItem ticket : this.params.tickets) {
            // The float price is widened to double for the base view's row type, which is a
            // different class from this file's TicketItem.
            rows.add(new TicketDetailBaseView.TicketItem(ticket.name, (double) ticket.price, ticket.count));
        }
        // Each call builds a fresh adapter, so rows from an earlier call are dropped.
        ticketListView.setAdapter(new TicketsRcvAdapter(rows, true));

        // Without an explicit locale, String.format uses the device default, which sets the
        // decimal separator.
        totalAmountView.setText(String.format("¥%.2f", this.params.getTotalPrice()));
    }

    /**
     * Holds the data setParams shows. state is OUT_OF_DATE until setState is called.
     */
    public static class Params implements Parcelable{
        String parkName;    // 乐园名称
        List<TicketItem> tickets;    // 各类型门票
        OrderStatus state = OrderStatus.OUT_OF_DATE;
        String date;    // 游玩日期


        public Params() {
        }

        /**
         * The read order (date, parkName, state code, tickets) must match writeToParcel exactly,
         * or fields get swapped.
         */
        protected Params(Parcel in) {
            date = in.readString();
            parkName = in.readString();
            // The state travels as its integer code and is mapped back through
            // OrderStatus.fromCode.
            int ticketStateInt = in.readInt();
            state = OrderStatus.fromCode(ticketStateInt);
            tickets = in.createTypedArrayList(TicketItem.CREATOR);

        }

        public void setTickets(List<TicketItem> tickets) {
            this.tickets = tickets;
        }

        public String getParkName() {
            return parkName;
        }

        public List<TicketItem> getTickets() {
            return tickets;
        }

        public OrderStatus getState() {
            return state;
        }

        /**
         * Each count times price is a float product added to a running sum. An empty list gives 0,
         * and one ticket of 3 × 20.0 gives 60.0.
         */
        float getTotalPrice() {
            float totalPrice = 0f;
            for (TicketItem ticket: this.tickets) {
                totalPrice += ticket.count * ticket.price;
            }
            return totalPrice;
        }

        /**
         * Parcelable needs this to rebuild a Params from the protected Parcel constructor.
         */
        public static final Creator<Params> CREATOR = new Creator<Params>() {
            @Override
            public Params createFromParcel(Parcel in) {
                return new Params(in);
            }

            @Override
            public Params[] newArray(int size) {
                return new Params[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(parkName);
            // state must be non-null here, since getCode is called on it. The default OUT_OF_DATE
            // covers a Params that was never given a state.
            dest.writeInt(state.getCode());
            dest.writeTypedList(tickets);
        }

        public String getDate() {
            return date;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setState(OrderStatus state) {
            this.state = state;
        }
    }


    /**
     * Holds one ticket type with its unit price and count. It is written to a Parcel as name,
     * price, count.
     */
    public static class TicketItem implements Parcelable{
        private static final String TAG = "TicketItem";
        String name;
        float price;
        int count;

        public TicketItem(String name, float price, int count) {
            this.name = name;
            this.price = price;
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeFloat(price);
            dest.writeInt(count);
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Fields are read back in the same order writeToParcel writes them.
         */
        protected TicketItem(Parcel in) {
            name = in.readString();
            price = in.readFloat();
            count = in.readInt();
        }

        public static final Creator<TicketItem> CREATOR = new Creator<TicketItem>() {
            @Override
            public TicketItem createFromParcel(Parcel in) {
                return new TicketItem(in);
            }

            @Override
            public TicketItem[] newArray(int size) {
                return new TicketItem[size];
            }
        };
    }
}
