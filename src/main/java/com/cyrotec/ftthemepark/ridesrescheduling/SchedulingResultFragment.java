/*
 * Shows the outcome of a ride rescheduling: the park name, visit date and rescheduled tickets
 * arrive through the argument bundle, fill two labels and a list when onLogicPresenter runs, and
 * two buttons leave the screen. Create it through newInstance, since onLogicPresenter reads
 * exactly the bundle keys written there; either button starts another screen and then finishes the
 * hosting activity.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.ridesrescheduling.adapter.ScheduleDetailsAdapter;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SchedulingResultFragment extends BaseNoHttpFragment {

    public static final String TAG = SchedulingResultFragment.class.getSimpleName();

    @BindView(R.id.park_name_text)
    TextView parkNameText;
    @BindView(R.id.yearcard_date_text)
    TextView yearcardDateText;
    @BindView(R.id.yearcard_recy)
    RecyclerView yearcardRecy;
    @BindView(R.id.order_detail)
    TextView orderDetail;
    @BindView(R.id.back_main)
    TextView backMain;


    private String parkName;
    private String visitDate;
    private List<TicketDetailBean.TickteListEntity> tickets;

    public static SchedulingResultFragment newInstance(List<TicketDetailBean.TickteListEntity> list,
                                                       String parkName,String visitDate) {

        SchedulingResultFragment fragment = new SchedulingResultFragment();

        Bundle bundle = new Bundle();
        // The cast only succeeds when the caller passes an ArrayList (or null); any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        // The keys "list", "name" and "date" must match the reads in onLogicPresenter, or those
        // reads return null.
        bundle.putString("name",parkName);
        bundle.putString("date",visitDate);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scheduling_result;
    }


    @Override
    public void onLogicPresenter() {

        // getArguments() is null if the fragment was built without newInstance, so these reads
        // would throw.
        parkName = getArguments().getString("name");
        visitDate = getArguments().getString("date");
        // Each template takes one argument; a missing name or date is formatted as the text
        // "null".
        parkNameText.setText(String.format(getString(R.string.payorder_park_one),parkName));
        yearcardDateText.setText(String.format(getString(R.string.my_order_ticket),visitDate));
        // The adapter receives the list read back from the bundle, not the list object given to
        // newInstance.
        tickets = getArguments().getParcelableArrayList("list");
        //设置年卡列表
        ScheduleDetailsAdapter ticketDetailsAdapter = new ScheduleDetailsAdapter(getContext(),
                tickets, R.layout.item_shedule_result);
        // A tension of 1 makes items slide in from the right, pass slightly beyond their place,
        // then settle.
        yearcardRecy.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        yearcardRecy.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        yearcardRecy.setAdapter(ticketDetailsAdapter);
    }

    @OnClick({R.id.order_detail, R.id.back_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_detail:
                // Finishing the activity after starting the next one keeps Back from returning to
                // this result screen.
                startActivity(new Intent(getActivity(), MyOrderListActivity.class)
                        .setAction("com.cyrotec.ftthemepark.personOrder"));
                getActivity().finish();
                break;
            case R.id.back_main:
                Intent intent = new Intent();
                intent.setClass(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }
}
