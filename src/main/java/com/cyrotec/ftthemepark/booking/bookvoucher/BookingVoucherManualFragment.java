/*
 * Shows one card per person in a booking, in a horizontal swiping list with a page counter and a
 * per-card "use" action. The action asks for confirmation before it tells the presenter to mark
 * that reservation as used. bindData wires the adapter, layout manager, scroll listener and snap
 * helper, using voucher, personList, context, presenter and mApplication from the base fragment.
 * When the presenter reports success through onVoucherUsed, the matching card's status is updated
 * locally and an event is posted on the default EventBus. While the list scrolls, cards shrink as
 * they move away from its centre, and the counter updates once scrolling stops.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.booking.adapter.BookingVoucherPersonAdapter;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;
import com.cyrotec.ftthemepark.booking.eventbus.BookingVoucherEventBean;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BookingVoucherManualFragment extends BookingVoucherBaseFragment implements BookingVoucherContract.View {

    public static final String TAG = BookingVoucherManualFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the voucher as a Parcelable.
     */
    public static final String BOOKING_ITEM = "booking_item";

    @BindView(R.id.recycler_voucher)
    RecyclerView recycler_voucher;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;

    private BookingVoucherPersonAdapter adapter;
    /**
     * Remembers the reservation the user last confirmed. onVoucherUsed gets no id, so it depends
     * on this value, and only one pending id is held at a time.
     */
    private int selectedReservationId;

    /**
     * The voucher goes into the arguments Bundle, so it is restored along with the fragment if
     * Android re-creates it.
     */
    public static BookingVoucherManualFragment newInstance(BookingVoucherBean bookingVoucherBean) {
        BookingVoucherManualFragment fragment = new BookingVoucherManualFragment();

        Bundle args = new Bundle();
        args.putParcelable(BOOKING_ITEM, bookingVoucherBean);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking_voucher_other;
    }

    /**
     * The counter is 1-based: position 0 in a three-person list is shown as 1 of 3. The string
     * resource is passed through Html.fromHtml, so it may contain markup.
     */
    private void updatePageIndicator(int position) {
        tv_page.setText(Html.fromHtml(getString(R.string.booking_voucher_num2, position + 1, personList.size())));
    }

    /**
     * Nothing is sent until the user presses the positive button. The cancel button only closes
     * the dialog.
     */
    private void showUseConfirmDialog(int reservationId) {
        new HintDialogFragment.Builder(context)
                .setTitle(R.string.app_warm_prompt)
                .setMessage(R.string.booking_use_tip)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.booking_use_action, (d, v) -> {
                    // Stored before the request is made, so the later onVoucherUsed callback can
                    // find which card to change.
                    selectedReservationId = reservationId;
                    presenter.useVoucher(voucher.getParkId(), selectedReservationId);
                })
                .build()
                .show(mChildFragmentManager);

    }

    @Override
    public void onVoucherUsed() {
        // Searches by reservationId and stops at the first match. If nothing matches, the list is
        // still refreshed and the event still posted.
        List<BookingVoucherBean.BookingPersonEntity> datas = adapter.getDatas();
        for (BookingVoucherBean.BookingPersonEntity data : datas) {
            if (data.getReservationId() == selectedReservationId) {
                // The status code and its display label are set together, so the adapter always
                // sees a matching pair.
                data.setBookingStatus(3);
                data.setBookingStatusStr(getString(R.string.used_coupon));
                break;
            }
        }
        adapter.notifyDatas();
        // The event carries no data; it only signals that a voucher changed.
        EventBus.getDefault().post(new BookingVoucherEventBean());
    }

    @Override
    protected void bindData() {
        tv_createTime.setText(getString(R.string.booking_create_time, voucher.getCreateTime()));

        BookingVoucherManualFragment _this = this;
        adapter = new BookingVoucherPersonAdapter(context, personList, voucher, R.layout.item_booking_voucher);
        adapter.setListener(position -> {
            _this.showUseConfirmDialog(position);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out extra cards beyond the visible area: one screen width per person beyond
                // two. For example, 5 people on a screen that mApplication.getWidth() reports as
                // 1080 gives 3 × 1080 = 3240 px, and two or fewer people get none.
                int spaceNum = personList.size() - 2;
                return spaceNum > 0 ? mApplication.getWidth()*spaceNum : 0;
            }
        };
        recycler_voucher.setLayoutManager(layoutManager);
        recycler_voucher.setHasFixedSize(true);
        recycler_voucher.setAdapter(adapter);
        recycler_voucher.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Only a fully visible card updates the counter. If no card is fully visible,
                    // NO_POSITION comes back and the old text stays.
                    int  position =  ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION){
                        updatePageIndicator(position);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A card centred in the list gets scale 1.0, and the scale drops by 0.08 for each
                // full card width of offset, down to a floor of 0.92. For example, a 500 px card
                // whose centre is 250 px off gives 1 − 250 × 0.08 / 500 = 0.96, and one 500 px or
                // more away stays at 0.92.
                final float scaleLimit = 0.92F;
                final float extraScale = 1.0F-scaleLimit;
                final int childCount = recyclerView.getChildCount();
                final int[] location = new int[2];
                // Every attached child is rescaled on each scroll callback, so cards that settle
                // keep the scale from the last movement.
                for (int index = 0; index < childCount; ++index) {
                    View childView = recyclerView.getChildAt(index);
                    childView.getLocationOnScreen(location);

                    int recyclerCenter = recyclerView.getLeft() + recyclerView.getWidth() / 2;
                    int childCenter = location[0] + childView.getWidth() / 2;
                    float scale = 1.0F - Math.abs(childCenter - recyclerCenter) * extraScale / childView.getWidth();
                    if(scale < scaleLimit){
                        scale = scaleLimit;
                    }
                    childView.setScaleX(scale);
                    childView.setScaleY(scale);
                }
            }
        });
        // The snap helper makes the list come to rest with one card centred after a drag or fling.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycler_voucher);
        // The scroll listener runs only when the list moves, so the counter is set by hand for the
        // first card.
        updatePageIndicator(0);
    }
}
