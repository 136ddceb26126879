/*
 * Hosts AssociatedTicketFragment in the base toolbar layout and passes it the park id and type
 * from the launching intent. It then builds the ticket DI component around that fragment and
 * injects the presenter. start() is the entry point that packs these extras. Errors that the
 * fragment reports through DataErrDelegate are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterImpl;

import javax.inject.Inject;

/**
 * @Description 可关联门票/暂未满足条件
 */
public class AssociatedTicketActivity extends BaseToolBarActivity implements DataErrDelegate{

    /**
     * Keys written by start() and read back in initFragment.
     */
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_TYPE = "type";

    private AssociatedTicketFragment fragment;

    @Inject
    TicketConditionPresenterImpl presenter;

    // type：集够条件的传1，暂未集够条件的传2
    public static void start(Context context, int parkid, int type){
        // Callers pass type 1 or 2, matching AssociatedTicketFragment.TYPE_CONDITION and
        // TYPE_NOT_CONDITION.
        Intent intent = new Intent(context, AssociatedTicketActivity.class);
        intent.putExtra(EXTRA_PARK_ID, parkid);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }
    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.associated_ticket_already);
        // A missing extra reads as 0, which matches neither type constant.
        fragment = AssociatedTicketFragment.newInstance(getIntent().getIntExtra(EXTRA_PARK_ID, 0),
                getIntent().getIntExtra(EXTRA_TYPE, 0));

        // The fragment is created and added before injection because TicketModule takes this
        // fragment instance as its view.
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, AssociatedTicketFragment.TAG);

        // This fills the presenter field through AssociatedTicketActivity_MembersInjector.
        getApiServiceComponent().ticketComponent(new TicketModule(fragment)).inject(this);
    }


    @Override
    public void onError(int errCode, String errMsg) {
        // Only the message reaches the user; errCode is ignored here.
        showSnackBarTip(errMsg);
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain R.id.container, since the fragment is added into it.
        return R.layout.activity_base;
    }
}
