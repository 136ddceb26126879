/*
 * Shows a park's tickets in two sections, one for tickets that meet the association condition and
 * one for tickets that don't yet, each with a header and its own RecyclerView. onCreate reads the
 * park id and type from the arguments. onLogicPresenter sets the empty-state content and starts a
 * load, and the presenter answers through showConditionList or onLoadFail. The presenter arrives
 * through setPresenter and is unbound and set to null in onDetachView, so it must not be used
 * after that. The retry button reloads with the same park id and type.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseTipFragment;
import com.cyrotec.ftthemepark.ticket.myticketlist.adapter.MyTicketListAdapter;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionContract;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionListBean;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.MyTicketListBean;

import java.util.List;

/**
 * @Description 可关联的门票
 *         <p>
 *         集够关联条件(需要辅票关联的门票)，暂未集够关联条件(集够关联条件，然后变成已关联门票，没有可再关联的门票)
 */


public class AssociatedTicketFragment extends BaseTipFragment implements TicketConditionContract.TicketConditionView{
    /**
     * Used by AssociatedTicketActivity as the tag when it adds this fragment.
     */
    public static final String TAG = AssociatedTicketFragment.class.getSimpleName();

    private static final String ARG_PARK_ID = "park_id";
    private static final String ARG_TYPE = "type";

    /**
     * Both values stay 0 if the fragment was created without arguments.
     */
    private int parkId;
    private int type;
    private Context context;
    @BindView(R.id.rcv_conditionTicket)
    RecyclerView rcvConditionTicket;
    @BindView(R.id.rcv_notConditionTicket)
    RecyclerView rcvNotConditionTicket;
    @BindView(R.id.no_data_id)
    View viewNoData;
    @BindView(R.id.no_net_id)
    View viewNoNet;

    /**
     * These are the same values AssociatedTicketActivity.start() takes as its type parameter.
     */
    public static final int TYPE_CONDITION = 1;         // 可关联辅票的门票
    public static final int TYPE_NOT_CONDITION = 2;     // 暂未可关联辅票的门票

    private TicketConditionContract.TicketConditionPresenter presenter;

    @BindView(R.id.tv_conditionTicket)
    TextView tvConditionTicket;
    @BindView(R.id.tv_notConditionTicket)
    TextView tvNotConditionTicket;

    public static AssociatedTicketFragment newInstance(int parkId, int type) {
        AssociatedTicketFragment fragment = new AssociatedTicketFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARK_ID, parkId);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull TicketConditionContract.TicketConditionPresenter presenter) {
        // The presenter is passed through Preconditions.checkNotNull before it is stored.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @OnClick({R.id.net_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.net_btn:
                // A retry shows its own wait message, then reloads with the parkId and type read
                // in onCreate.
                show(getString(R.string.wait_str));
                presenter.loadTicketList(parkId, type);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        // Arguments are set only through newInstance, so a fragment created any other way keeps
        // both fields at 0.
        if(getArguments() != null){
            parkId = getArguments().getInt(ARG_PARK_ID);
            type   = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        // The presenter is cleared after unbinding, so later callbacks must not reach it.
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // This switches to the error state and then forwards the code and message to the host's
        // error delegate.
        showError();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        initEmptyContent(R.mipmap.can_not_assoicated,
                R.string.condition_empty_ticket_hint, "",
                null);
        // This is the first load; showConditionList or onLoadFail follows.
        presenter.loadTicketList(parkId, type);
    }

    @Override
    public void showConditionList(TicketConditionListBean listBean) {
        List<MyTicketListBean> conditionList = listBean.getConditionList();
        List<MyTicketListBean> notConditionList = listBean.getNotConditionList();

        // The empty state is shown only when both lists are null or empty. For example, an empty
        // condition list with a 3-item not-condition list still shows content, with only the
        // second section visible.
        if(conditionList == null || conditionList.isEmpty()){
            if(notConditionList == null || notConditionList.isEmpty()){
                showEmpty();
                return;
            }
        }

        showContent();
        if(conditionList != null && !conditionList.isEmpty()){ // 集够辅票关联条件的门票，可以去关联
            // The header shows the count in brackets, for example the condition text followed by
            // "(2)" for two tickets.
            tvConditionTicket.setText(getString(R.string.condition_ticket_text) +"(" + conditionList.size() + ")");

            // Each result builds a new adapter and layout manager instead of updating the old
            // ones.
            MyTicketListAdapter getTicketListAdapter = new MyTicketListAdapter(R.layout.item_my_ticket_list,
                    conditionList);
            rcvConditionTicket.setLayoutManager(new LinearLayoutManager(context));
            rcvConditionTicket.setAdapter(getTicketListAdapter);

            rcvConditionTicket.setNestedScrollingEnabled(false);
        }else{
            // An empty section hides both its header and its list.
            tvConditionTicket.setVisibility(View.GONE);
            rcvConditionTicket.setVisibility(View.GONE);
        }

        // Same handling as the first section, for tickets that don't yet meet the condition.
        if(notConditionList != null && !notConditionList.isEmpty()){ // 门票暂未集够关联条件(集够关联条件，然后变成已关联门票，没有可再关联的门票)
            tvNotConditionTicket.setText(getString(R.string.condition_not_ticket_text) + "(" + notConditionList.size() + ")");

            MyTicketListAdapter getTicketListAdapter = new MyTicketListAdapter(R.layout.item_my_ticket_list,
                    notConditionList);
            rcvNotConditionTicket.setLayoutManager(new LinearLayoutManager(context));
            rcvNotConditionTicket.setAdapter(getTicketListAdapter);

            rcvNotConditionTicket.setNestedScrollingEnabled(false);
        }else{
            tvNotConditionTicket.setVisibility(View.GONE);
            rcvNotConditionTicket.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_associated_ticket;
    }
}
