/*
 * Connects MyTicketScanResultFragment's @BindView fields to views in the inflated layout, and
 * sends clicks on the two prompt texts and the empty-state button to onViewClicked. The
 * constructor finds each id in the given root view, casts it to the field's type, and keeps the
 * three clickable views so unbind can remove their listeners. unbind clears every view field on
 * the fragment and every listener, and may be called only once for each binding.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class MyTicketScanResultFragment_ViewBinding implements Unbinder {

    /**
     * Held until unbind. A null value marks the binding as already cleared.
     */
    private MyTicketScanResultFragment target;

    /**
     * These three references exist only so unbind can detach the click listeners set in the
     * constructor.
     */
    private View wantAssociatedView;
    private View waitMomentView;
    private View emptyBtnView;

    @UiThread
    public MyTicketScanResultFragment_ViewBinding(MyTicketScanResultFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing from the layout. The description string
        // names the field and method for that failure message.
        view = Utils.findRequiredView(source, R.id.tv_want_associated, "field 'tvWantAssociated' and method 'onViewClicked'");
        target.tvWantAssociated = Utils.castView(view, R.id.tv_want_associated, "field 'tvWantAssociated'", TextView.class);
        wantAssociatedView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_moment, "field 'tvWaitMoment' and method 'onViewClicked'");
        target.tvWaitMoment = Utils.castView(view, R.id.tv_wait_moment, "field 'tvWaitMoment'", TextView.class);
        waitMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers use findRequiredViewAsType, which finds and casts in one
        // step.
        target.llAssociatedResult = Utils.findRequiredViewAsType(source, R.id.ll_associated_result, "field 'llAssociatedResult'", LinearLayout.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
        target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
        target.contentTipTxt = Utils.findRequiredViewAsType(source, R.id.content_tip_txt, "field 'contentTipTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_btn, "field 'emptyBtn' and method 'onViewClicked'");
        target.emptyBtn = Utils.castView(view, R.id.empty_btn, "field 'emptyBtn'", AppCompatButton.class);
        emptyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataId = Utils.findRequiredViewAsType(source, R.id.no_data_id, "field 'noDataId'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tvParkName'", TextView.class);
        target.tvPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvPeriodValidity'", TextView.class);
        target.tv_ticket_code = Utils.findRequiredViewAsType(source, R.id.tv_ticket_code, "field 'tv_ticket_code'", TextView.class);

        target.ll_user_register = Utils.findRequiredViewAsType(source, R.id.ll_user_register, "field 'll_user_register'", LinearLayout.class);
        target.tv_ticket_owner = Utils.findRequiredViewAsType(source, R.id.tv_ticket_owner, "field 'tv_ticket_owner'", TextView.class);
        target.tv_certificate_type = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tv_certificate_type'", TextView.class);
        target.tv_certificate_number = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tv_certificate_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTicketScanResultFragment view = target;
        // Because target is set to null on the first call, a second unbind throws
        // IllegalStateException instead of clearing again.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Clearing the fragment's view fields drops its references to the views after unbinding.
        view.tvWantAssociated = null;
        view.tvWaitMoment = null;
        view.llAssociatedResult = null;
        view.imgNodata = null;
        view.contentTxt = null;
        view.contentTipTxt = null;
        view.emptyBtn = null;
        view.noDataId = null;
        view.tvName = null;
        view.tvParkName = null;
        view.tvPeriodValidity = null;
        view.tv_ticket_code = null;

        view.ll_user_register = null;
        view.tv_ticket_owner = null;
        view.tv_certificate_type = null;
        view.tv_certificate_number = null;

        // The anonymous listeners capture the fragment, so removing them also removes the views'
        // references back to it.
        wantAssociatedView.setOnClickListener(null);
        wantAssociatedView = null;
        waitMomentView.setOnClickListener(null);
        waitMomentView = null;
        emptyBtnView.setOnClickListener(null);
        emptyBtnView = null;
    }
}
