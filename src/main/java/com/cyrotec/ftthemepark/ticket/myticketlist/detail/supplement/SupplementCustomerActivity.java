/*
 * Hosts the screen for supplementing visitor information on a ticket. initFragment sets the
 * toolbar title and creates SupplementCustomerFragment with the bar code from the launching
 * intent. It adds the fragment to the container and then injects the presenter through a ticket
 * component built around that fragment. The fragment has to exist before injection, because
 * TicketModule is constructed with it.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.MyTicketDetailActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementPresenterImpl;

import javax.inject.Inject;

/**
 * 补录游客信息
 */

public class SupplementCustomerActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * Set by the injection at the end of initFragment; the activity itself never calls it.
     */
    @Inject
    SupplementPresenterImpl presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.supplement_user_ticket_info));

        // If the intent lacks EXTRA_BAR_CODE, null is stored in the fragment's arguments, and that
        // null later becomes the bar code that is submitted.
        SupplementCustomerFragment customerFragment = SupplementCustomerFragment.newInstance(
                getIntent().getStringExtra(MyTicketDetailActivity.EXTRA_BAR_CODE));

        ActivityUtils.addFragmentToActivity(mFragmentManager, customerFragment, R.id.container, SupplementCustomerFragment.TAG);

        // Create the presenter
        getApiServiceComponent()
                .ticketComponent(new TicketModule(customerFragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int code, String errMessage) {

    }
}
