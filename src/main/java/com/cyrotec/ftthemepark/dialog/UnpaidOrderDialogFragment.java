/*
 * Shows a centred dialog with a title, a list of text lines, and cancel and confirm buttons. The
 * Builder puts the title and lines into the argument bundle and sets the two click listeners on
 * the instance. onCreateDialog reads the bundle, adds one TextView per line to the content
 * container and wires the buttons, and onResume fixes the width at three quarters of the display.
 */
package com.cyrotec.ftthemepark.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.ArrayList;

public class UnpaidOrderDialogFragment extends DialogFragment {

    public static final String KEY_DATA_LIST = "data_list";
    public static final String KEY_TITLE = "title";
    public static final String TAG = UnpaidOrderDialogFragment.class.getSimpleName();

    /**
     * When a listener is null, its button does nothing and the dialog stays open; back or a touch
     * outside still closes it.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private Context context;

    /**
     * Each line becomes a wrap-content TextView, 14sp in the gray colour with an 8dp top margin,
     * appended in list order; a null list adds nothing.
     */
    private void addContentViews(LinearLayout container, ArrayList<CharSequence> data) {
        if (data == null) {
            return;
        }

        for (CharSequence s : data) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dpToPx(context, 8f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_mian_color));
            textView.setTextSize(14f);
            textView.setText(s);
            container.addView(textView, params);
        }
    }

    private void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments the default dialog is returned; Builder always sets them.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        CharSequence title = getArguments().getCharSequence(KEY_TITLE);
        ArrayList<CharSequence> dataList = getArguments().getCharSequenceArrayList(KEY_DATA_LIST);

        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unpaid_order, null);

        TextView tvTitle = (TextView)contentView.findViewById(R.id.tv_title);
        LinearLayout llContent = (LinearLayout)contentView.findViewById(R.id.ll_content);
        TextView tvCancel = (TextView)contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView)contentView.findViewById(R.id.tv_confirm);

        tvTitle.setText(title);
        addContentViews(llContent, dataList);

        // The button dismisses only when a listener is set, and it dismisses before calling it;
        // the listener receives the tapped view.
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                dismiss();
                cancelListener.onClick(v);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                dismiss();
                confirmListener.onClick(v);
            }
        });

        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1440 px wide display gives a 1080 px dialog.
        lp.width = (int) (dm.widthPixels * 0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * The isAdded guard keeps an already shown instance from being added twice.
     */
    public void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }


    public static class Builder {

        private CharSequence title;
        private ArrayList<CharSequence> items;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;

        /**
         * Starting with an empty list means build always stores a non-null list, even when no
         * items were added.
         */
        public Builder() {
            items = new ArrayList<>();
        }

        /**
         * Lines keep insertion order, and duplicates are kept, each shown as its own line.
         */
        public Builder addItem(CharSequence item) {
            this.items.add(item);
            return this;
        }

        /**
         * The title and lines go into the arguments; the listeners are set on the instance's
         * fields.
         */
        public UnpaidOrderDialogFragment build() {
            UnpaidOrderDialogFragment instance = new UnpaidOrderDialogFragment();

            Bundle args = new Bundle();
            args.putCharSequence(KEY_TITLE,title);
            args.putCharSequenceArrayList(KEY_DATA_LIST,items);

            instance.setArguments(args);
            instance.setConfirmListener(confirmListener);
            instance.setCancelListener(cancelListener);
            return instance;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Builds a new instance on every call and shows it under TAG.
         */
        public UnpaidOrderDialogFragment showIn(FragmentManager fragmentManager) {
            UnpaidOrderDialogFragment instance = build();
            instance.show(fragmentManager);
            return instance;
        }
    }
}
