/*
 * Builds and shows a confirm/cancel hint dialog with an optional title, icon and custom text sizes
 * and colours. Builder gathers every setting. Texts and the cancel flag go into the fragment
 * arguments, while styling values and listeners are copied into fields through private setters.
 * onCreateDialog inflates the layout, applies defaults that depend on whether there is a title,
 * then applies any non-default overrides, and wires both buttons to dismiss before calling their
 * listener. onResume sets the window to 80% of the screen width, and onDismiss forwards the
 * dismissal to the host activity or parent fragment.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class HintDialogFragment extends BaseDialogFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_CONFIRM_TEXT = "confirm_text";
    public static final String ARG_CANCEL_TEXT = "cancel_text";
    public static final String ARG_CANCELABLE = "cancelable";

    public static final String TAG = HintDialogFragment.class.getSimpleName();

    /**
     * Captured in onCreate and used in onCreateDialog for inflating, resolving colour resources
     * and converting dp.
     */
    private Context context;

    /**
     * A value of -1 in these size, gravity, colour and icon fields means unset, so the layout or
     * title-based default stays. The colour fields hold colour resource ids resolved through
     * ContextCompat, not ARGB values.
     */
    private float titleSize;
    private float messageSize;
    private int gravity;

    private int titleColor;
    private int messageColor;
    private int confirmColor;
    private int cancelColor;

    private int iconRes;
    private boolean boldTitle = false;

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    public interface ConfirmListener {
        void onButtonClick(Dialog customDialog, View view);
    }

    public interface CancelListener {
        void onButtonClick(Dialog customDialog, View view);
    }

    /**
     * Fluent builder in which every setter returns the same builder. The int overloads resolve
     * string resources through the context passed to the constructor at the moment they are
     * called.
     */
    public static class Builder {

        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence confirmText;
        private CharSequence cancelText;

        private ConfirmListener confirmListener;
        private CancelListener cancelListener;

        /**
         * Defaults of -1 are copied unchanged into the fragment, where they mean the layout's own
         * value is kept.
         */
        private float titleSize = -1;
        private float messageSize = -1;
        private int gravity = -1;
        private int titleColor = -1;
        private int messageColor = -1;
        private int confirmColor = -1;
        private int cancelColor = -1;
        /**
         * Cancelable by default. The value is stored in the arguments and read back with true as
         * the fallback.
         */
        private boolean cancelable = true;

        private int iconRes = -1;
        private boolean boldTitle = false;

        public Builder(Context context) {
            this.context = context;
        }

        public HintDialogFragment build() {
            HintDialogFragment dialog = new HintDialogFragment();
            // Only the texts and the cancel flag go into the arguments. The other values live in
            // plain fields set by the calls below.
            Bundle args = new Bundle();
            args.putCharSequence(ARG_TITLE, title);
            args.putCharSequence(ARG_MESSAGE, message);
            args.putCharSequence(ARG_CONFIRM_TEXT, confirmText);
            args.putCharSequence(ARG_CANCEL_TEXT, cancelText);
            args.putBoolean(ARG_CANCELABLE, cancelable);
            dialog.setArguments(args);
            dialog.setTitleSize(titleSize);
            dialog.setMessageSize(messageSize);
            dialog.setGravity(gravity);
            dialog.setTitleColor(titleColor);
            dialog.setMessageColor(messageColor);
            dialog.setConfirmColor(confirmColor);
            dialog.setCancelColor(cancelColor);
            dialog.setIconRes(iconRes);
            dialog.setConfirmListener(confirmListener);
            dialog.setCancelListener(cancelListener);
            dialog.setBoldTitle(boldTitle);
            return dialog;
        }

        /**
         * A null or empty cancel text hides the cancel button and its divider in onCreateDialog.
         */
        public Builder setCancelButton(int textId, CancelListener l) {
            cancelText = context.getText(textId);
            this.cancelListener = l;
            return this;
        }

        public Builder setCancelButton(String text, CancelListener l) {
            this.cancelText = text;
            this.cancelListener = l;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmButton(int textId, ConfirmListener l) {
            this.confirmText = context.getText(textId);
            confirmListener = l;
            return this;
        }

        public Builder setConfirmButton(String text, ConfirmListener l) {
            this.confirmText = text;
            this.confirmListener = l;
            return this;
        }

        public Builder setConfirmColor(int color) {
            this.confirmColor = color;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setMessage(int textId) {
            this.message = context.getText(textId);
            return this;
        }

        public Builder setMessage(String text) {
            this.message = text;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setGravity(int g) {
            this.gravity = g;
            return this;
        }

        public Builder setMessageSize(float size) {
            this.messageSize = size;
            return this;
        }

        public Builder setTitle(int textId) {
            this.title = context.getText(textId);
            return this;
        }

        public Builder setTitle(String text) {
            this.title = text;
            return this;
        }

        public Builder setBoldTitle(boolean bold) {
            boldTitle = bold;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleSize(float size) {
            this.titleSize = size;
            return this;
        }

        /**
         * Builds and shows the dialog in one call and returns the fragment so the caller can keep
         * a reference.
         */
        public HintDialogFragment show4(FragmentManager fragmentManager) {
            HintDialogFragment instance = this.build();

            instance.show(fragmentManager);

            return instance;
        }
    }

    public HintDialogFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateDialog, which runs after onCreate.
        this.context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the default empty dialog is returned, and none of the custom layout is
        // used.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        CharSequence title = getArguments().getCharSequence(ARG_TITLE);
        CharSequence message = getArguments().getCharSequence(ARG_MESSAGE);
        CharSequence confirmText = getArguments().getCharSequence(ARG_CONFIRM_TEXT);
        CharSequence cancelText = getArguments().getCharSequence(ARG_CANCEL_TEXT);
        boolean cancelable = getArguments().getBoolean(ARG_CANCELABLE, true);

        LayoutInflater inflater = LayoutInflater.from(context);
        View customView = inflater.inflate(R.layout.dialog_hint, null, false);

        TextView tvTitle = (TextView) customView.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) customView.findViewById(R.id.tvMessage);
        TextView tvConfirm = (TextView) customView.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) customView.findViewById(R.id.tvCancel);
        View viewDivide = customView.findViewById(R.id.viewDivide);
        ImageView topIv = (ImageView) customView.findViewById(R.id.top_iv);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();

        // With no title, the message acts as the heading: 16sp, the common text colour and a 20dp
        // top margin. With a title, the message becomes 14sp description text placed 10dp below
        // it. The overrides further down may replace these defaults.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            tvMessage.setTextSize(16);
            tvMessage.setTextColor(ContextCompat.getColor(this.context, R.color.color_common_text));
            params.topMargin = DensityUtils.dp2px(this.context, 20);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            if (boldTitle) {
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tvMessage.setTextSize(14);
            tvMessage.setTextColor(ContextCompat.getColor(this.context, R.color.color_dialog_desc));
            params.topMargin = DensityUtils.dp2px(this.context, 10);
        }
        tvMessage.setLayoutParams(params);

        tvMessage.setText(message);

        tvConfirm.setText(confirmText);

        // An empty cancel text gives a single-button dialog by hiding both the cancel button and
        // its divider.
        if (TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.GONE);
            viewDivide.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
        }

        // Overrides run after the title-based defaults, so a builder value always wins. For
        // example, setMessageSize(18) with no title gives 18sp, not 16.
        if (titleSize != -1) {
            tvTitle.setTextSize(titleSize);
        }
        if (messageSize != -1) {
            tvMessage.setTextSize(messageSize);
        }
        if (gravity != -1) {
            tvMessage.setGravity(gravity);
        }
        if (titleColor != -1) {
            tvTitle.setTextColor(ContextCompat.getColor(this.context, titleColor));
        }
        if (messageColor != -1) {
            tvMessage.setTextColor(ContextCompat.getColor(this.context, messageColor));
        }
        if (confirmColor != -1) {
            tvConfirm.setTextColor(ContextCompat.getColor(this.context, confirmColor));
        }
        if (cancelColor != -1) {
            tvCancel.setTextColor(ContextCompat.getColor(this.context, cancelColor));
        }

        // The icon is only ever made visible here. With iconRes at -1, the layout's own visibility
        // for top_iv is kept.
        if (iconRes != -1) {
            topIv.setVisibility(View.VISIBLE);
            topIv.setImageResource(iconRes);
        }

        int themeResId = R.style.PersonDialogFragment;
        Dialog dialog = new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(customView);
        // cancelable controls both back-press and outside-touch cancelling. However, the key
        // listener below consumes the back key, so back never closes this dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });

        // The fragment is dismissed before the listener runs. The listener still receives the
        // Dialog and the clicked view.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onButtonClick(dialog, v);
            }
        });

        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onButtonClick(dialog, v);
            }
        });

        return dialog;
    }

    /**
     * Called from Builder.build to copy the builder's values into this instance's fields.
     */
    private void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    private void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    private void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    private void setGravity(int gravity) {
        this.gravity = gravity;
    }

    private void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    private void setMessageSize(float messageSize) {
        this.messageSize = messageSize;
    }

    private void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    private void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    private void setBoldTitle(boolean bold) {
        this.boldTitle = bold;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The listeners are dropped when the view is destroyed, so the fragment no longer holds
        // them.
        confirmListener = null;
        cancelListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity is notified first. The parent fragment is notified only when the activity
        // is not a dismiss listener.
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DialogInterface.OnDismissListener) {
                ((DialogInterface.OnDismissListener) parentFragment).onDismiss(dialog);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is set to 80% of the display width, centred, and as tall as its content. On a
        // screen 1080 pixels wide that gives 864 pixels.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.width = (int) (metrics.widthPixels * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded check stops repeated calls from adding the fragment twice.
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        if (!isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
