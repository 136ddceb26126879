/*
 * Shows a park's tickets in three stacked lists (common, multiple and year card) or, when there
 * are none, an empty placeholder instead. The host gets it from newInstance. The base class then
 * calls onLogicPresenter to build one TicketInfoAdapter per list. After that the host pushes data
 * with showTickets or switches to the placeholder with showEmptyTicket. The ticket container and
 * the empty layout are always shown one at a time, and every non-empty list gets the same action
 * listener so buy and notice taps reach the caller.
 */
package com.cyrotec.ftthemepark.ticket;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.ticket.adapter.TicketInfoAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class TicketInfoFragment extends BaseNoHttpFragment {
    public static final String TAG = TicketInfoFragment.class.getSimpleName();

    @BindView(R.id.ll_ticket)
    LinearLayout llTicket;
    @BindView(R.id.tv_commonTicket)
    TextView tvCommonTicket;
    @BindView(R.id.rcv_commonTicket)
    RecyclerView rcvCommonTicket;
    @BindView(R.id.tv_multiTicket)
    TextView tvMultiTicket;
    @BindView(R.id.rcv_multiTicket)
    RecyclerView rcvMultiTicket;
    @BindView(R.id.tv_yearcard)
    TextView tvYearcard;
    @BindView(R.id.rcv_yearcard)
    RecyclerView rcvYearcard;
    @BindView(R.id.ll_emptyTicket)
    LinearLayout llEmptyTicket;

    /**
     * Host activity, captured in onCreate and used as the Context for layout managers, adapters
     * and dp conversion; it is null before onCreate runs.
     */
    private Activity activity;

    private TicketInfoAdapter commonTicketAdapter;
    private TicketInfoAdapter multiTicketAdapter;
    private TicketInfoAdapter yearcardAdapter;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments, and all data arrives
     * later through showTickets.
     */
    public static TicketInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        TicketInfoFragment fragment = new TicketInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onLogicPresenter() {
        initRecyclerViews();
    }

    /**
     * Must run before showTickets, which dereferences these adapters. Each list starts with no
     * data. The year card adapter is built with buyNow true, which only changes its button label.
     * Nested scrolling is turned off on every list so none of them takes part in nested scrolling
     * on its own.
     */
    private void initRecyclerViews() {
        rcvCommonTicket.setLayoutManager(new LinearLayoutManager(activity));
        commonTicketAdapter = new TicketInfoAdapter(activity, null, R.layout.item_ticket_info);
        rcvCommonTicket.setAdapter(commonTicketAdapter);
        rcvCommonTicket.setNestedScrollingEnabled(false);

        rcvMultiTicket.setLayoutManager(new LinearLayoutManager(activity));
        multiTicketAdapter = new TicketInfoAdapter(activity, null, R.layout.item_ticket_info);
        rcvMultiTicket.setAdapter(multiTicketAdapter);
        rcvMultiTicket.setNestedScrollingEnabled(false);

        rcvYearcard.setLayoutManager(new LinearLayoutManager(activity));
        yearcardAdapter = new TicketInfoAdapter(activity, null, R.layout.item_ticket_info, true);
        rcvYearcard.setAdapter(yearcardAdapter);
        rcvYearcard.setNestedScrollingEnabled(false);
    }

    public void showEmptyTicket(int controllerHeight) {
        llEmptyTicket.setVisibility(View.VISIBLE);
        llTicket.setVisibility(View.GONE);

        // The height override applies only inside an open range. If dip2px gives 600 for 200 dp
        // and mApplication.getHeight() is 1920, a controllerHeight of 900 becomes the layout
        // height, while 500 or 2000 leave the existing height in place.
        if (controllerHeight > DensityUtils.dip2px(activity, 200) && controllerHeight < mApplication.getHeight()) {
            ViewGroup.LayoutParams layoutParams = llEmptyTicket.getLayoutParams();
            layoutParams.height = controllerHeight;
            llEmptyTicket.setLayoutParams(layoutParams);
        }
    }

    public int getYearcardTop() {
        // Returns 0 once the views are unbound, since the binding nulls tvYearcard.
        return tvYearcard != null ? tvYearcard.getTop() : 0;
    }

    /**
     * ticketList must be non-null. Each section shows its header and list only when its list is
     * non-null and non-empty. A hidden section's adapter keeps whatever tickets it held before.
     */
    public void showTickets(TicketInfoBean ticketList, TicketInfoAdapter.OnTicketActionListener listener) {
        llTicket.setVisibility(View.VISIBLE);
        llEmptyTicket.setVisibility(View.GONE);

        if (ticketList.getCommonTicket() != null && !ticketList.getCommonTicket().isEmpty()) {
            tvCommonTicket.setVisibility(View.VISIBLE);
            rcvCommonTicket.setVisibility(View.VISIBLE);
            commonTicketAdapter.setTickets(ticketList.getCommonTicket());
            commonTicketAdapter.setListener(listener);
        } else {
            tvCommonTicket.setVisibility(View.GONE);
            rcvCommonTicket.setVisibility(View.GONE);
        }

        if (ticketList.getMultipleTicket() != null && !ticketList.getMultipleTicket().isEmpty()) {
            tvMultiTicket.setVisibility(View.VISIBLE);
            rcvMultiTicket.setVisibility(View.VISIBLE);
            multiTicketAdapter.setTickets(ticketList.getMultipleTicket());
            multiTicketAdapter.setListener(listener);
        } else {
            tvMultiTicket.setVisibility(View.GONE);
            rcvMultiTicket.setVisibility(View.GONE);
        }

        if (ticketList.getYearCardTicket() != null && !ticketList.getYearCardTicket().isEmpty()) {
            tvYearcard.setVisibility(View.VISIBLE);
            rcvYearcard.setVisibility(View.VISIBLE);
            yearcardAdapter.setTickets(ticketList.getYearCardTicket());
            yearcardAdapter.setListener(listener);
        } else {
            tvYearcard.setVisibility(View.GONE);
            rcvYearcard.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ticket_info;
    }
}
