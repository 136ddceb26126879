/*
 * Binds the fragment's views by id and routes net_btn clicks to onViewClicked through a debouncing
 * listener; unbind undoes both. Every lookup is required, so a missing id fails at bind time.
 * unbind may run only once, because target is already null on a second call.
 */
package com.cyrotec.ftthemepark.scanticket;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfTicketFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {

    private SelfTicketFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View netBtnClickListener;

    @UiThread
    public SelfTicketFragment_ViewBinding(final SelfTicketFragment target, View contentView) {
        // The superclass binds its shared views first; unbind calls super last, in reverse order.
        super(target, contentView);

        this.target = target;

        target.ticketMachineName = Utils.findRequiredViewAsType(contentView, R.id.ticket_machine_name, "field 'ticketMachineName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(contentView, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.machineNameLl = Utils.findRequiredViewAsType(contentView, R.id.machine_name_ll, "field 'machineNameLl'", LinearLayout.class);
        target.smartRefreshLayout =Utils.findRequiredViewAsType(contentView,R.id.refresh_layout,"field 'smartRefreshLayout'",SmartRefreshLayout.class);
        netBtnClickListener = Utils.findRequiredView(contentView, R.id.net_btn, "method 'onViewClicked'");
        netBtnClickListener.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfTicketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw instead of clearing
        // twice.
        this.target = null;

        target.ticketMachineName =null;
        target.recyclerView = null;
        target.machineNameLl = null;
        target.smartRefreshLayout = null;

        netBtnClickListener.setOnClickListener(null);
        netBtnClickListener = null;

        super.unbind();
    }
}
