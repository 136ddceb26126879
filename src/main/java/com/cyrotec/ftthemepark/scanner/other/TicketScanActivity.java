/*
 * Scanner screen for linking a ticket from the user's ticket list. The scan fragment gets its
 * title and tip, and its menu icon is hidden. A row in the extra layout opens manual code entry
 * with "MyTicket", which then opens the ticket scan result screen with the entered code.
 */
package com.cyrotec.ftthemepark.scanner.other;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.scanner.ScanActivity;

public class TicketScanActivity extends ScanActivity{
    public static void start(Context context){
        Intent starter = new Intent(context, TicketScanActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onExtraViewAdded() {

        codeFragment.setOnViewsReadyListener((scanView, tvTitle, ivMenu) -> {
            tvTitle.setText(R.string.associated_ticket);
            ivMenu.setVisibility(View.GONE);
            scanView.setTipText(getString(R.string.scan_text_ticket_str));
        });
        LinearLayout linearLayout_associated = findViewById(R.id.ll_associated);
        linearLayout_associated.setOnClickListener(v ->
                AssociatedCodeActivity.launch(this, "MyTicket")
        );

    }

    @Override
    protected int getExtraLayoutResId() {
        return R.layout.view_scan_associated;
    }
}
