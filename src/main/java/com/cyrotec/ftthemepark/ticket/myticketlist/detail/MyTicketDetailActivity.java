/*
 * Opens the ticket detail screen. It sets the toolbar title, adds a MyTicketDetailFragment built
 * from the barcode in the launching intent, and then injects the presenter through a TicketModule
 * that uses that fragment as its view.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter;

import javax.inject.Inject;

/**
 * @Description 我的门票详情
 */

public class MyTicketDetailActivity extends BaseToolBarActivity implements DataErrDelegate {


    /**
     * The same key is used for the launching intent extra and for the fragment's arguments bundle.
     */
    public static String EXTRA_BAR_CODE = "barCode";

    @Inject
    MyTicketDetailPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        //设置中间的字
        setTitleCenter(getString(R.string.ticket_detail));

        MyTicketDetailFragment fragment = MyTicketDetailFragment.newInstance(getIntent().getStringExtra(EXTRA_BAR_CODE));

        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment,
                R.id.container, MyTicketDetailFragment.TAG);

        // Injection happens after the fragment is created because TicketModule is built around it;
        // this fills the presenter field.
        getApiServiceComponent().ticketComponent(new TicketModule(fragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Errors reported through DataErrDelegate trigger no action in this activity.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {

    }
}
