/*
 * Hosts the scan result screen for a scanned bar code. start() puts the bar code and source into
 * the intent. initFragment() passes them to MyTicketScanResultFragment, then builds a TicketModule
 * around that fragment and injects the presenter. The activity is also the fragment's
 * DataErrDelegate: error code 111234 shows a login tip popup anchored on the toolbar, and 222234
 * dismisses it. The fragment raises both codes during its login flow.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter;
import com.cyrotec.ftthemepark.widget.popup.ActionTipPopup;

import javax.inject.Inject;

public class MyTicketScanResultActivity extends BaseToolBarActivity
        implements DataErrDelegate{

    public static String EXTRA_BAR_CODE = "barCode";

    public static String EXTRA_SOURCE = "source";

    @Inject
    MyTicketScanResultPresenter presenter;

    private ActionTipPopup popup;

    /**
     * The extra keys must match the ones initFragment reads back, because the fragment receives
     * barCode and source only through this intent.
     */
    public static void start(Context context, String barCode, String source){
        Intent intent = new Intent(context,MyTicketScanResultActivity.class);
        intent.putExtra(EXTRA_BAR_CODE,barCode);
        intent.putExtra(EXTRA_SOURCE,source);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle saveInstanceState) {

        setTitleCenter(getString(R.string.check_result));

        popup = new ActionTipPopup();

        MyTicketScanResultFragment fragment = MyTicketScanResultFragment.newInstance(getIntent().getStringExtra(EXTRA_BAR_CODE),
                getIntent().getStringExtra(EXTRA_SOURCE));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                MyTicketScanResultFragment.TAG);

        // Injection runs after the fragment is created because TicketModule is built from that
        // fragment, so the presenter field is empty until this line.
        getApiServiceComponent().ticketComponent(new TicketModule(fragment)).inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the login tip popup from outliving the activity window.
        popup.dismiss();
    }

    @Override
    public void onError(int errCode, String errMsg) {

        if(errCode == 111234){

            // Tapping the popup action opens login. After login, the fragment's LoginBean event
            // sends 222234 back through onError to close this popup.
            popup.show(this, toolbar, () -> {
                LoginActivity.launch(MyTicketScanResultActivity.this);
            });
        }else if(errCode == 222234){
            popup.dismiss();
        }
    }
}
