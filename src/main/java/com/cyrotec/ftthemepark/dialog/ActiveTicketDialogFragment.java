/*
 * Shows a centered promotional dialog for a ticket activity: a banner image loaded from a URL
 * above a list of tickets. Callers configure it through the nested Builder, which puts the ticket
 * info in the fragment arguments and sets the click listener on the instance directly.
 * onCreateDialog reads the arguments, sizes the content frame from the ticket count, and makes the
 * frame visible only once the banner bitmap arrives. Tapping the frame dismisses the dialog and
 * reports the banner link to the listener.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.adapter.TicketActiveAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketActivityInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class ActiveTicketDialogFragment extends DialogFragment {

    public static final String TAG = ActiveTicketDialogFragment.class.getSimpleName();
    public static final String ARG_DATA = "data";

    /**
     * Set only by the Builder and kept outside the arguments bundle, so a fragment the system
     * recreates has it null; the click handler checks for that.
     */
    private OnTicketClickListener listener;

    /**
     * Captured in onCreate and cleared in onDestroyView; used to inflate the layout, convert dp
     * sizes and build the dialog.
     */
    private Context context;

    private void setListener(OnTicketClickListener listener) {
        this.listener = listener;
    }


    public static class Builder {
        private TicketActivityInfoBean ticketInfo;
        private OnTicketClickListener listener;

        public Builder setTicketInfo(TicketActivityInfoBean ticketInfo) {
            this.ticketInfo = ticketInfo;
            return this;
        }

        public Builder setListener(OnTicketClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ActiveTicketDialogFragment build(){
            ActiveTicketDialogFragment dialogFragment = new ActiveTicketDialogFragment();

            Bundle bundle = new Bundle();
            // The ticket info travels as a Parcelable argument, while the listener is set on the
            // instance below.
            bundle.putParcelable(ARG_DATA, ticketInfo);
            dialogFragment.setArguments(bundle);
            dialogFragment.setListener(listener);

            return dialogFragment;
        }

        /**
         * Builds and shows under TAG, and returns the fragment so the caller can keep a handle to
         * dismiss it.
         */
        public ActiveTicketDialogFragment show(FragmentManager fragmentManager) {
            ActiveTicketDialogFragment dialogFragment = build();
            dialogFragment.show(fragmentManager);

            return dialogFragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, a plain default dialog is returned with none of the content below.
        if(bundle == null)
            return super.onCreateDialog(savedInstanceState);

        TicketActivityInfoBean ticketInfo = bundle.getParcelable(ARG_DATA);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_active_ticket, null);
        FrameLayout flActive = (FrameLayout) view.findViewById(R.id.fl_active);
        ImageView ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        RecyclerView rcvTicket = (RecyclerView) view.findViewById(R.id.rcv_ticket);
        View btnActive = view.findViewById(R.id.btn_active);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);

        // The cast requires fl_active's parent in dialog_active_ticket to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flActive.getLayoutParams();
        layoutParams.width = DensityUtils.dip2px(context, 320f);
        // Each term is converted to pixels separately, so 3 tickets give dip2px(292) + 3 ×
        // dip2px(76), a 292dp base plus 76dp per ticket.
        layoutParams.height = DensityUtils.dip2px(context, 292f)
                + ticketInfo.getTicketList().size() * DensityUtils.dip2px(context, 76f);

        TicketActiveAdapter ticketActiveAdapter = new TicketActiveAdapter(context,
                ticketInfo.getTicketList(), R.layout.item_active_ticekt);

        rcvTicket.setLayoutManager(new LinearLayoutManager(context));
        rcvTicket.setAdapter(ticketActiveAdapter);

        // The frame is made visible only in this callback, after the bitmap has loaded; nothing
        // else here sets it visible.
        Glide.with(context)
                .load(ticketInfo.getPopupPicUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivBanner.setImageBitmap(resource);
                        flActive.setVisibility(View.VISIBLE);
                    }
                });

        // dismiss runs before the callback, so the listener is called while the dialog is closing;
        // with a null listener a tap only dismisses.
        flActive.setOnClickListener(v -> {
            dismiss();
            if(null != listener) {
                listener.onBannerClick(ticketInfo.getBannerLinkUrl());
            }
        });

        ivClose.setOnClickListener(v->dismiss());

        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The back key and touches outside both close this dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released so the fragment stops holding the Context once its views are gone.
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume because the dialog window exists by then; WRAP_CONTENT lets the frame's
        // explicit size from onCreateDialog decide the window size.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded guard stops a second call from adding the same instance again.
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }

    /**
     * Receives the banner's link URL when the banner frame is tapped.
     */
    public interface OnTicketClickListener {
        public void onBannerClick(String url);
    }
}
