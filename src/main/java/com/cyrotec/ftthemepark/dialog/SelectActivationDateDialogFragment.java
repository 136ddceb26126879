/*
 * A bottom-sheet picker that lets the user choose one entry from an array of date strings and
 * reports the index of that entry. Builder puts the button texts, the dates and the starting index
 * into the arguments and sets the two listeners directly on the fragment. onCreateDialog reads the
 * arguments, fills a NumberPickerView and wires the buttons. lastSelectIndex follows the picker
 * and is what the confirm button reports. The listeners live only in fields and are cleared in
 * onDestroyView.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.pjdetails.wigdet.NumberPickerView;

/**
 * 选择时间dialog
 */
public class SelectActivationDateDialogFragment extends DialogFragment {

    public static final String ARG_CANCEL = "cancel";
    public static final String ARG_CONFIRM = "confirm";
    public static final String ARG_LAST_SELECT_INDEX = "lastSelectIndex";
    public static final String ARG_DATES = "dates";

    private Context context;
    public static final String TAG = SelectActivationDateDialogFragment.class.getSimpleName();
    private NumberPickerView picker;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    /**
     * Starts from the argument value and then follows each picker change; it is the index the
     * confirm button reports.
     */
    private int lastSelectIndex = 0;

    public CancelListener getCancelListener() {
        return cancelListener;
    }

    public ConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public SelectActivationDateDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once so that onCreateDialog can inflate the layout and build the dialog with it.
        context = getContext();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without arguments, as when the fragment is constructed directly instead of through
        // Builder, the platform's default dialog is returned and none of the picker UI is built.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        String cancelText = getArguments().getString(ARG_CANCEL);
        String confirmText = getArguments().getString(ARG_CONFIRM);
        // A missing index reads as 0, the first date.
        lastSelectIndex = getArguments().getInt(ARG_LAST_SELECT_INDEX);
        String[] dates = getArguments().getStringArray(ARG_DATES);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activationtime_select, null);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(cancelText);
        tv_submit.setText(confirmText);
        picker = (NumberPickerView) view.findViewById(R.id.picker_min);

        picker.setDisplayedValuesShowMax(dates);
        // Each scroll stores the new value, which is then used as an index into dates. For dates
        // {"A","B","C"} starting at 1, scrolling to the last entry makes lastSelectIndex 2, and
        // confirm reports 2.
        picker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                lastSelectIndex = newVal;
            }
        });
        picker.setValue(lastSelectIndex);

        final Dialog d = new Dialog(context, R.style.PersonDialogFragment);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.setCancelable(true);
        // Back presses and outside taps also close the dialog, but they call neither listener.
        d.setCanceledOnTouchOutside(true);

        // dismiss runs first. The listener then receives this dialog, the clicked view and the
        // selected index.
        tv_submit.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm(d, v, lastSelectIndex);
            }
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel(d, v);
            }
        });

        return d;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        confirmListener = null;
        cancelListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity= Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    /**
     * Shows under TAG only if the fragment is not already added, so repeated calls while it is
     * showing do nothing.
     */
    public void show(FragmentManager fragmentManager) {
        if (!this.isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }

    public interface CancelListener{
        void onCancel(Dialog selectMinuteDialog,View view);
    }

    public interface ConfirmListener{
        /**
         * The third argument is the selected index into the dates array, not a number of minutes.
         */
        void onConfirm(Dialog selectMinuteDialog, View view, int minute);
    }

    public static class Builder {

        private String cancelText;
        private String confirmText;
        private int lastSelectIndex = 0;

        private CancelListener cancelListener;
        private ConfirmListener confirmListener;

        private  String [] dates;

        public Builder() {
        }

        /**
         * The texts, the index and the dates go into the Bundle, while the listeners are set as
         * fields on the new fragment; texts or dates that were never set are stored as null.
         */
        public SelectActivationDateDialogFragment build() {
            SelectActivationDateDialogFragment dialogFragment = new SelectActivationDateDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ARG_CANCEL, cancelText);
            bundle.putString(ARG_CONFIRM, confirmText);
            bundle.putInt(ARG_LAST_SELECT_INDEX, lastSelectIndex);
            bundle.putStringArray(ARG_DATES,dates);
            dialogFragment.setArguments(bundle);
            dialogFragment.setCancelListener(cancelListener);
            dialogFragment.setConfirmListener(confirmListener);
            return dialogFragment;
        }

        public Builder setCancelButton(String cancelText, CancelListener clickListener) {
            this.cancelText = cancelText;
            this.cancelListener = clickListener;
            return this;
        }

        public Builder setConfirmButton(String confirmText, ConfirmListener clickListener) {
            this.confirmText = confirmText;
            this.confirmListener = clickListener;
            return this;
        }

        public Builder setDates(String[] dates) {
            this.dates = dates;
            return this;
        }

        public Builder setLastSelectIndex(int lastSelectIndex) {
            this.lastSelectIndex = lastSelectIndex;
            return this;
        }
    }

}
