/*
 * A screen that hosts the order-submission fragment and wires its presenter. launch packs the park
 * and ticket details into intent extras. initFragment sets the title and registers the activity
 * with ActivityUtils.addPayActs. It then reads those extras back into a new fragment, adds the
 * fragment to the container, and injects the presenter through a TicketModule built around that
 * fragment. Errors reported to this activity as a DataErrDelegate are shown as a snack bar.
 */
package com.cyrotec.ftthemepark.ticket.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitPresenterImpl;

import javax.inject.Inject;

/**
 * 订单提交页面
 */

public class SubmitOrderActivity extends StatusImmersionBaseActivity implements DataErrDelegate {

    /**
     * Extra keys shared by launch and initFragment. Changing one without the other makes the
     * fragment receive default values.
     */
    public static final String PARK_ID = "park_id";
    public static final String PARK_NAME = "park_name";
    public static final String TICKET_TYPE_ID = "ticket_type_id";
    public static final String TICKET_TYPE_CODE = "ticket_type_code";
    public static final String TICKET_RANGE_DATE = "ticket_range_date";

    /**
     * Filled by Dagger at the end of initFragment, so it stays null before that call.
     */
    @Inject
    TicketSubmitPresenterImpl presenter;

    /**
     * The two int extras fall back to 0 in initFragment if they are missing. The string extras
     * fall back to null.
     */
    public static void launch(Context mContext, int parkId, String parkName, int ticketTypeId, String ticketTypeCode, String ticketRangeDate){

        Intent intent = new Intent(mContext ,SubmitOrderActivity.class);

        intent.putExtra(PARK_ID ,parkId);
        intent.putExtra(PARK_NAME ,parkName);
        intent.putExtra(TICKET_TYPE_ID, ticketTypeId);
        intent.putExtra(TICKET_TYPE_CODE, ticketTypeCode);
        intent.putExtra(TICKET_RANGE_DATE, ticketRangeDate);

        mContext.startActivity(intent);
    }

    /**
     * A shared immersion layout that holds the fragment's container.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion_shadow;
    }

    /**
     * The fragment has to exist before the TicketModule is built, because the module receives the
     * fragment and the presenter is injected through it.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.comfire_order));
        ActivityUtils.addPayActs(this);
        //创建业务fragment
        SubmitOrderFragment submitOrderFragment = SubmitOrderFragment.newInstance(getIntent().getIntExtra(PARK_ID, 0),
                getIntent().getStringExtra(PARK_NAME), getIntent().getIntExtra(TICKET_TYPE_ID, 0),
                getIntent().getStringExtra(TICKET_TYPE_CODE), getIntent().getStringExtra(TICKET_RANGE_DATE));
        // The fragment is added to R.id.container under SubmitOrderFragment.TAG.
        ActivityUtils.addFragmentToActivity(mFragmentManager ,submitOrderFragment ,R.id.container ,SubmitOrderFragment.TAG);

        //关联fragment
        getApiServiceComponent().ticketComponent(new TicketModule(submitOrderFragment)).inject(this);
    }

    /**
     * Forwards the error code and message unchanged to the base activity's snack bar.
     */
    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code ,msg);
    }
}
