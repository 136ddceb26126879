/*
 * Shows a centered dialog that the user cannot dismiss with the back key or an outside touch: a
 * horizontally paged card list with a dot indicator, a confirm button and a close icon. Callers
 * build it through Builder, which packs the card list, park name, remark text and active flag into
 * the arguments Bundle and passes the two listeners straight to the fragment. onCreateDialog reads
 * the arguments back, inflates the layout and wires the views, and onResume sizes the window. The
 * confirm button only forwards its click, so the caller moves the button through its states with
 * the show...State methods, which use views stored in fields by onCreateDialog.
 */
package com.cyrotec.ftthemepark.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.CustomStatusView;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.adapter.YearCardActivateDialogAdapter;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;

import java.util.ArrayList;

/**
 * 激活年卡 Dialog
 */

public class YearCardActivateDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by Builder.build, which writes them, and onCreateDialog, which reads
     * them.
     */
    public static final String CARD_LIST_KEY = "card_list";
    public static final String REMAIN_KEY = "remain";
    public static final String PARK_NAME_KEY = "park_name";
    public static final String ACTIVE_KEY = "is_active_year_card";
    public static final String TAG = YearCardActivateDialogFragment.class.getSimpleName();

    public interface ConfirmClickListener {
        void onClick(Dialog dialog, View v);
    }

    public interface CancelClickListener {
        void onClick(Dialog dialog, View v);
    }

    /**
     * Captured in onCreate and used for inflating, building the dot views and converting dp.
     */
    private Context context;
    /**
     * These three views are assigned only in the arguments branch of onCreateDialog; the
     * show...State methods dereference them, so they must run after that dialog was built.
     */
    private RelativeLayout confirmButton;
    private CancelClickListener cancelListener;
    private ConfirmClickListener confirmListener;
    private CustomStatusView statusView;
    private TextView confirmText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without arguments the default dialog is returned, none of the view fields are set, and
        // the state methods would fail on null.
        if (getArguments() == null){
            return super.onCreateDialog(savedInstanceState);
        } else {

            ArrayList<CardActivateInfoBean> cardList = getArguments().getParcelableArrayList(CARD_LIST_KEY);
            // Bundle.getString with a default also falls back when the stored value is null, so a
            // Builder without setRemain still shows the default remark string.
            String remain = getArguments().getString(REMAIN_KEY, getString(R.string.active_dialog_remark));
            String parkName = getArguments().getString(PARK_NAME_KEY,"");
            // The true default applies only when the key is absent; Builder always writes this
            // key, with false unless setActiveYearCard was called.
            boolean isActiveYearCard = getArguments().getBoolean(ACTIVE_KEY, true);


            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_year_card_activate, null);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            RecyclerView rcvCard = (RecyclerView) view.findViewById(R.id.rcv_card);
            final LinearLayout llDot = (LinearLayout) view.findViewById(R.id.ll_dot);
            confirmButton = (RelativeLayout) view.findViewById(R.id.rl_confirm);
            statusView = (CustomStatusView) view.findViewById(R.id.view_takeStatus);
            confirmText = (TextView) view.findViewById(R.id.tv_confirm);
            TextView tvRemain = (TextView) view.findViewById(R.id.tv_remain);
            ImageView ivTop = (ImageView) view.findViewById(R.id.iv_top);
            // The top image is shown only for the non-active case.
            ivTop.setVisibility(isActiveYearCard ? View.GONE : View.VISIBLE);

            tvRemain.setText(remain);

            YearCardActivateDialogAdapter cardAdapter = new YearCardActivateDialogAdapter(context, cardList, R.layout.item_card_activate_dialog, isActiveYearCard,parkName);
            rcvCard.setAdapter(cardAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) ;
            rcvCard.setLayoutManager(layoutManager);

            // PagerSnapHelper makes each fling settle on exactly one card, which the scroll
            // listener below relies on to map the first fully visible item to a dot.
            SnapHelper helperTop = new PagerSnapHelper();
            helperTop.attachToRecyclerView(rcvCard);
            // A null card list counts as zero cards, which hides the dot row.
            buildDots(llDot, rcvCard,cardList != null ? cardList.size() : 0);

            final Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Returning true for every back-key event, down and up, consumes it, so together with
            // setCancelable(false) the back key does nothing while the dialog shows.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });

            // The dialog is not dismissed here; the listener receives it and decides whether to
            // close it.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null){
                        confirmListener.onClick(dialog,v);
                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then tells the cancel listener, passing the now-dismissed
                    // dialog.
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog,v);
                    }
                }
            });

            rcvCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Dots update only once scrolling stops, not during a drag.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int position = lm.findFirstCompletelyVisibleItemPosition();
                        // NO_POSITION comes back when no item is fully visible, so the dots keep
                        // their current highlight.
                        if (position != RecyclerView.NO_POSITION) {
                            // scroll stopped and item 'position' snapped
                            highlightDot(llDot, position);
                        }
                    }
                }
            });

            return dialog;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Window attributes are set here rather than in onCreateDialog, so the size is applied
        // once the dialog is showing and is reapplied on each resume.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a 1080 px wide screen gives a dialog width of (int)(1080 * 0.85) = 918 px.
        params.width = (int) (metrics.widthPixels * 0.85); // 设置 Dialog 的宽度为屏幕的 0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置 Dialog 的高度自适应
        params.gravity = Gravity.CENTER; // 设置 Dialog 的重心，若不设置，则系统会默认给一个重心
        dialogWindow.setAttributes(params);

    }

    /**
     * Adds one 6 dp square dot per card, the first highlighted and each later one offset by a 12
     * dp left margin; for three cards that gives blue, gray, gray. With one or zero cards the row
     * is hidden.
     */
    private void buildDots(LinearLayout llDot, RecyclerView rcvCard, int size) {

        if (size <= 1){
            llDot.setVisibility(View.GONE);
        } else {
            llDot.setVisibility(View.VISIBLE);
            int widthAndHeight = DensityUtils.dipToPx(context, 6.0f);
            for (int i = 0; i < size; i++) {
                View view = new View(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthAndHeight,widthAndHeight);
                    if (i == 0){
                        view.setBackground(getResources().getDrawable(R.drawable.bg_blue_solid_list_text));
                    } else {
                        view.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid));
                        layoutParams.leftMargin = widthAndHeight*2;
                    }
                view.setLayoutParams(layoutParams);
                llDot.addView(view);
            }
        }
    }

    /** 激活失败 */
    public void showConfirmState() {

        // Returns the button to a clickable confirm state and hides the status view after setting
        // it to its failure look.
        confirmButton.setEnabled(true);
        confirmText.setText(R.string.confirm_active_button);
        statusView.setVisibility(View.GONE);
        statusView.showFailure();
    }

    /** 激活中 */
    public void showActivatingState() {

        // Disabling the button blocks repeat confirm clicks while activation is in progress.
        confirmButton.setEnabled(false);
        confirmText.setText(R.string.activing_dialog_button);
        statusView.setVisibility(View.VISIBLE);
        statusView.showLoading();
    }

    /** 激活成功 */
    public void showActivateSuccessState() {

        // Visibility is left unchanged, so the success mark shows only if showActivatingState made
        // the status view visible before.
        confirmButton.setEnabled(false);
        confirmText.setText(R.string.active_success_dialog_button);
        statusView.showSuccess();
    }

    /**
     * Shows a button text formatted with the card id as a string; the status view is left as it
     * was.
     */
    public void showActivateSuccessWithCardId(long cardId) {

        confirmButton.setEnabled(false);
        confirmText.setText(getString(R.string.active_success_dialog_button_todetail,cardId+""));
    }

    /** 切换点 */
    private void highlightDot(LinearLayout llDot, int position) {
        for (int i = 0; i < llDot.getChildCount(); i++) {
            if (i == position){
                llDot.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.bg_blue_solid_list_text));
            } else {
                llDot.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.bg_gray_solid));
            }
        }
    }

    /**
     * Listeners are held only in these fields, not in the arguments Bundle.
     */
    public void setConfirmListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    /**
     * The isAdded check keeps a second call from adding the same fragment again under TAG.
     */
    public void showIfNotAdded(FragmentManager manager) {
        if (!isAdded()) {
            super.show(manager, TAG);
        }
    }

    /**
     * Collects the dialog settings; fields left unset go into the Bundle as null or false.
     */
    public static class Builder {
        private boolean activeYearCard;
        private String remain;
        private String parkName;
        private ArrayList<CardActivateInfoBean> cardList;
        private ConfirmClickListener confirmListener;
        private CancelClickListener cancelListener;

        public Builder setActiveYearCard(boolean activeYearCard) {
            this.activeYearCard = activeYearCard;
            return this;
        }

        public Builder setRemain(String remain) {
            this.remain = remain;
            return this;
        }

        public Builder setParkName(String parkName) {
            this.parkName = parkName;
            return this;
        }

        public Builder setCardList(ArrayList<CardActivateInfoBean> cardList) {
            this.cardList = cardList;
            return this;
        }

        public Builder setConfirmListener(ConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setCancelListener(CancelClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        /**
         * Arguments are set before the fragment is shown, so onCreateDialog can read them; the
         * listeners bypass the Bundle and are stored directly on the new fragment.
         */
        public YearCardActivateDialogFragment build() {
            YearCardActivateDialogFragment fragment = new YearCardActivateDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(CARD_LIST_KEY, cardList);
            bundle.putString(PARK_NAME_KEY, parkName);
            bundle.putString(REMAIN_KEY, remain);
            bundle.putBoolean(ACTIVE_KEY, activeYearCard);
            fragment.setArguments(bundle);
            fragment.setCancelListener(cancelListener);
            fragment.setConfirmListener(confirmListener);
            return fragment;
        }

    }
}
