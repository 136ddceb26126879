/*
 * Connects MyTicketDetailFragment's view fields to views in the inflated layout and sends clicks
 * on ll_hot_time to onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. unbind clears every field and the click listener so the fragment
 * holds no views afterwards. unbind may run only once, because target becomes null and a second
 * call throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class MyTicketDetailFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and that null is the marker that bindings were already cleared.
     */
    private MyTicketDetailFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View hotTimeView;

    @UiThread
    public MyTicketDetailFragment_ViewBinding(final MyTicketDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // description names the field in that error.
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        // The view is looked up once and used both as the cast field and as the click target, so
        // both refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_hot_time, "field 'llHotTime' and method 'onViewClicked'");
        target.llHotTime = Utils.castView(view, R.id.ll_hot_time, "field 'llHotTime'", LinearLayout.class);
        hotTimeView = view;
        // The debouncing listener merges rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'tvUseType'", TextView.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
        target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ll_source = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'll_source'", LinearLayout.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tv_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tv_ticket_number'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
        target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", TextView.class);
        target.nsvAll = Utils.findRequiredViewAsType(source, R.id.nsv_all, "field 'nsvAll'", NestedScrollView.class);
        // No cast is needed because the no_net_id field is a plain View.
        target.no_net_id = Utils.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
        target.ll_booking_info = Utils.findRequiredViewAsType(source, R.id.ll_booking_info, "field 'll_booking_info'", LinearLayout.class);
        target.ll_entrance_time = Utils.findRequiredViewAsType(source, R.id.ll_entrance_time, "field 'll_entrance_time'", LinearLayout.class);
        target.ll_ticket_owner = Utils.findRequiredViewAsType(source, R.id.ll_ticket_owner, "field 'll_ticket_owner'", LinearLayout.class);
        target.tv_add_ticket_owner = Utils.findRequiredViewAsType(source, R.id.tv_add_ticket_owner, "field 'tv_add_ticket_owner'", TextView.class);
        target.iv_check_owner_id = Utils.findRequiredViewAsType(source, R.id.iv_check_owner_id, "field 'iv_check_owner_id'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketDetailFragment target = this.target;
        // Fails fast on a second unbind instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the fragment no longer keeps the views; fragment code that
        // reads them after unbind gets null.
        target.tvHours = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.llHotTime = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvUseType = null;
        target.tvParkName = null;
        target.tvEffectiveDate = null;
        target.tvEntranceTime = null;
        target.tvPrice = null;
        target.ll_source = null;
        target.tvSource = null;
        target.tv_ticket_number = null;
        target.tvUserName = null;
        target.tvCertificateType = null;
        target.tvCertificateNumber = null;
        target.nsvAll = null;
        target.no_net_id = null;
        target.ll_booking_info = null;
        target.ll_entrance_time = null;
        target.ll_ticket_owner = null;
        target.tv_add_ticket_owner = null;
        target.iv_check_owner_id = null;

        // Removing the listener stops the view from keeping the fragment reachable through the
        // anonymous click handler.
        hotTimeView.setOnClickListener(null);
        hotTimeView = null;
    }
}
