/*
 * Scanner screen for linking a ticket, started from the ticket H5 flow. onExtraViewAdded reads the
 * park id and ticket type from the launch intent and fills in the scan fragment's title and tip.
 * It adds a keyboard menu icon that opens manual entry with "TicketH5" and wires up the "more
 * tickets" row. Once the fragment's views are ready, a hint popup appears under the menu icon and
 * is dismissed after four seconds. onDestroy releases the handler and the popup.
 */
package com.cyrotec.ftthemepark.scanner.other;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.ticket.myticketlist.associated.AssociatedTicketActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;

public class TicketH5ScanActivity extends ScanActivity {

    /**
     * Schedules the popup's auto-dismiss. onDestroy clears its pending callbacks and sets it to
     * null.
     */
    private Handler handler = new Handler();
    private CommonPopupWindow popupWindow;
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PARK_ID = "park_id";
    @Override
    protected void onExtraViewAdded() {
        // Both extras fall back to 0 when missing. launchTicketH5 always sets them.
        int parkId = getIntent().getIntExtra(EXTRA_PARK_ID, 0);
        int ticketType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        codeFragment.setOnViewsReadyListener(
                (scanView, tvTitle, ivMenu) -> {
                    tvTitle.setText(R.string.associated_ticket);
                    ivMenu.setImageResource(R.mipmap.ic_keyboard_menu);
                    ivMenu.setVisibility(View.VISIBLE);
                    // The menu icon and the popup view open the same entry screen, which sends its
                    // code back as a ScanResultBusBean on EventBus.
                    ivMenu.setOnClickListener(v ->
                            AssociatedCodeActivity.launch(this, "TicketH5"));
                    scanView.setTipText(getString(R.string.scan_text_ticket_str));
                    // 展示提示 popup
                    showHintPopup(ivMenu);
                });
        LinearLayout llMore = (LinearLayout) findViewById(R.id.ll_moreTicket);
        llMore.setOnClickListener(v ->
        {
            AssociatedTicketActivity.start(this, parkId, ticketType);

        });
        // Ticket type 1 hides the more-tickets row. Any other value, including the default 0,
        // leaves it visible.
        if (ticketType == 1){
            llMore.setVisibility(View.GONE);
        }
    }

    private void showHintPopup(ImageView btnOption) {
        // The popup is built once and reused, so a later call only shows it again.
        if (popupWindow == null){
            View view = LayoutInflater.from(this).inflate(R.layout.view_scan_pop_hint, null);
            view.setOnClickListener(v -> AssociatedCodeActivity.launch(this,"TicketH5"));
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setContentView(view)
                    .setSize(DensityUtils.dp2px(this, 132), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimAlpha)
                    .setOutsideTouchable(false)
                    .build();
        }
        // Posting to the button waits until it has been laid out, so the popup anchors to its real
        // position. The 132dp-wide popup is moved left by 66dp, which is half its width, and down
        // by 8dp.
        btnOption.post(() -> {
            int translationX = -DensityUtils.dp2px(this, 66);
            int translationY =  DensityUtils.dp2px(this, 8);
            popupWindow.showAsDropDown(btnOption,translationX,translationY);
            handler.postDelayed(() -> {
                if (popupWindow!= null)
                    popupWindow.dismiss();
            }, 4 * 1000);
        });
    }

    @Override
    protected int getExtraLayoutResId() {
        return R.layout.view_scan_booking;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public static void launchTicketH5(Context context, int parkId, int ticketType) {
        Intent toIntent = new Intent(context, TicketH5ScanActivity.class);
        toIntent.putExtra("which_page", "ticket_h5");
        toIntent.putExtra(EXTRA_PARK_ID, parkId);
        toIntent.putExtra(EXTRA_TYPE, ticketType);
        context.startActivity(toIntent);
    }
}
