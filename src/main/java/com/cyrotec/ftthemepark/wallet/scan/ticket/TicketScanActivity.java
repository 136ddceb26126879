/*
 * Scan screen for the user's own tickets. It hides the menu icon, sets the title and tip text, and
 * makes the associate row open manual entry in MyTicket mode, which sends the code to the ticket
 * scan result screen.
 */
package com.cyrotec.ftthemepark.wallet.scan.ticket;

import android.view.View;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.wallet.scan.ScanActivity;

/**
 * 票券扫码界面
 *
 */

public class TicketScanActivity extends ScanActivity {

    @Override
    protected void onRuleLoaded() {
        titleCenterText.setText(R.string.associated_ticket);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_associated);
        menuIcon.setVisibility(View.GONE);
        linearLayout.setOnClickListener(view -> {
            AssociatedCodeActivity.start(TicketScanActivity.this,"MyTicket");
        });
        scanTipText.setText(getString(R.string.scan_text_ticket_str));
    }

    @Override
    protected int getExtraLayoutResId() {
        return R.layout.view_scan_associated;
    }
}
