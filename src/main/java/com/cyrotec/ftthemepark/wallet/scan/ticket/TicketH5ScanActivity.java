/*
 * Scan screen for associating tickets from the web ticket flow. When the rule is loaded, it sets
 * the title and shows a keyboard menu icon that opens manual code entry in TicketH5 mode. It also
 * wires the more-tickets row to the associated-ticket screen, passing the park id and type from
 * the intent. A hint popup appears under the menu icon and hides itself after four seconds, and
 * onDestroy cancels that pending hide and dismisses the popup.
 */
package com.cyrotec.ftthemepark.wallet.scan.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.wallet.scan.ScanActivity;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;

public class TicketH5ScanActivity extends ScanActivity {
    private CommonPopupWindow popupWindow;
    private Handler hideHandler = new Handler();
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_TYPE = "type";

    public static void start(Context context,int park_id,int type) {
        Intent intent = new Intent(context, TicketH5ScanActivity.class);
        intent.putExtra("which_page","ticket_h5");
        intent.putExtra(EXTRA_PARK_ID,park_id);
        intent.putExtra(EXTRA_TYPE,type);
        context.startActivity(intent);
    }

    private void loadScanRule(){
        // The popup is built once and reused, and tapping it also opens manual entry in TicketH5
        // mode.
        if (popupWindow == null){
            View ruleView = LayoutInflater.from(this).inflate(R.layout.view_scan_pop_hint, null);
            ruleView.setOnClickListener(view -> {
                AssociatedCodeActivity.start(TicketH5ScanActivity.this,"TicketH5");
            });
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setContentView(ruleView)
                    .setSize(DensityUtils.dp2px(this,132),ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimAlpha)
                    .setOutsideTouchable(false).build();
        }

        // Posting to the icon defers the popup until the icon is attached, because showAsDropDown
        // anchors to it. The x offset of -66 dp is half the 132 dp popup width, so the popup
        // shifts left by half its width.
        menuIcon.post(() -> {
            popupWindow.showAsDropDown(menuIcon,-DensityUtils.dp2px(this, 66),DensityUtils.dp2px(this, 8));
            hideHandler.postDelayed(() -> {
                if (popupWindow != null)
                    popupWindow.dismiss();
            },4000);
        });
    }

    @Override
    protected int getExtraLayoutResId() {
        return R.layout.view_scan_booking;
    }

    @Override
    protected void onRuleLoaded() {
        // Missing extras default to 0, which is not type 1, so the more-tickets row stays visible.
        int parkId = getIntent().getIntExtra(EXTRA_PARK_ID,0);
        int type = getIntent().getIntExtra(EXTRA_TYPE,0);

        titleCenterText.setText(R.string.associated_ticket);
        menuIcon.setImageResource(R.mipmap.ic_keyboard_menu);
        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setOnClickListener(view -> {
            AssociatedCodeActivity.start(this,"TicketH5");
        });
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_moreTicket);
        linearLayout.setOnClickListener(view -> {
            AssociatedTicketActivity.start(TicketH5ScanActivity.this,parkId,type);
        });

        if (type == 1){
            linearLayout.setVisibility(View.GONE);
        }

        loadScanRule();
        scanTipText.setText(getString(R.string.scan_text_ticket_str));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 4 s hide so it does not run after the activity is gone.
        if(hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
        if (popupWindow != null)
            popupWindow.dismiss();
    }
}
