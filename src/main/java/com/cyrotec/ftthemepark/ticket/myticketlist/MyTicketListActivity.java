/*
 * Hosts the ticket list screen: it adds a MyTicketListFragment to the container, wires the right
 * title button to the paper-ticket scanner, and injects the presenter through a TicketModule built
 * on that fragment. On the first visit it overlays a one-time guide that points at that button.
 * When the activity receives a new intent, it asks the same fragment to reload from page one.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.GuideViewFragment;
import com.cyrotec.ftthemepark.dialog.GuideStep;
import com.cyrotec.ftthemepark.scanner.other.TicketScanActivity;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListPresenterImpl;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * @Description: 我的门票
 */
public class MyTicketListActivity extends BaseToolBarActivity implements DataErrDelegate
{
    /**
     * Set by getApiServiceComponent().ticketComponent(...).inject(this) in initFragment, so it is
     * null before that call.
     */
    @Inject
    TicketListPresenterImpl presenter;

    /**
     * Created in initFragment and used later by onNewIntent, which relies on initFragment having
     * already run.
     */
    private MyTicketListFragment fragment;


    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        ActivityUtils.addPayActs(this);
        titleCenter.setText(getString(R.string.my_ticket));
        setTitleRight(getString(R.string.associated_ticket));
        titleRight.setVisibility(View.VISIBLE);
        // Tapping opens the ticket scanner and records the paperTicketAssociated event; the
        // fragment's empty-list button does the same.
        titleRight.setOnClickListener(v -> {
            TicketScanActivity.start(MyTicketListActivity.this);
            AnalyticsUtils.trackEvent(this, "paperTicketAssociated");
        });

        // The fragment is built before the module because TicketModule takes it as its argument.
        fragment = MyTicketListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, MyTicketListFragment.TAG);

        getApiServiceComponent().ticketComponent(new TicketModule(fragment))
                .inject(this);

        // This runs last so titleRight already has its text and visibility when the guide targets
        // it.
        showGuideView(mFragmentManager);
    }

    @Override
    public void onError(int resultId, String resultMsg)
    {
        // The fragment sends 123322 for an empty list and 123323 otherwise; both branches make the
        // right title button visible.
        if(resultId == 123322){
            titleRight.setVisibility(View.VISIBLE);
        }else{
            titleRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the guide only while the cached isFirstMyTicket value prints as empty text, then
     * stores a non-empty marker so later visits skip it. The guide highlights titleRight, cannot
     * be cancelled, ignores outside touches, and applies a margin of -4dp, converted by dp2px, on
     * every side.
     */
    protected void showGuideView(FragmentManager childFragmentManager)
    {
        Object isFirstShown = ThemeParkApplication.getInstance().getCacheData("isFirstMyTicket","");
        if(TextUtils.isEmpty(isFirstShown.toString()))
        {
            final int padding = DensityUtils.dp2px(this,-4.0F);
            View guideView = View.inflate(this,R.layout.guide_view_my_ticket_bottom,null);
            ImageView knowView = (ImageView) guideView.findViewById(R.id.iv_know);
            GuideViewFragment guideViewFragment = new GuideViewFragment.GuideBuilder()
                    .addStep(new GuideStep.GuideViewParamsBuilder()
                            .setTargetView(titleRight)
                            .setShape(1)
                            .setDismissOnTouch(false)
                            .setHighlightPadding(0,0,0,0)
                            .setHintView(guideView)
                            .setHintMargins(padding,padding,padding,padding)
                            .setHintGravity(4)
                            .build())
                    .setCancelable(false)
                     .build();
            guideViewFragment.show(childFragmentManager,GuideViewFragment.TAG);
            // knowView sits inside the same inflated view passed to setCustomView, so tapping it
            // calls next() on the guide being shown.
            knowView.setOnClickListener(v -> guideViewFragment.next());
            // The marker is saved right after show rather than on dismissal, so a later visit
            // skips the guide even if this one was left before tapping iv_know.
            ThemeParkApplication.getInstance()
                    .saveCacheData("isFirstMyTicket","isFirstMyTicket");
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Reuses the existing fragment instead of creating a new one, so the list is refreshed in
        // place from page one.
        fragment.reloadTickets();
    }
}
