/*
 * Shows a modal dialog that asks the user to type the last four characters of an ID card number
 * and checks the entry against the number given through setIdCardNumber. Callers chain
 * newInstance, setIdCardNumber, setOnConfirmListener and show. onCreateDialog wires the input
 * field and buttons, and onStart sizes the window. The listener fires only after a matching entry
 * has closed the dialog.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * Describe: 身份证验证弹窗
 */

public class CertificateValidationDialog extends DialogFragment {
    private static final String TAG = "CertificateValidationDi";

    /**
     * Cleared in onDestroyView, so it must be set again if the view is recreated.
     */
    private OnConfirmListener listener;
    /**
     * Must be set with at least four characters before confirm is tapped, because the check takes
     * its last four characters.
     */
    private String idCardNumber;

    public static CertificateValidationDialog newInstance() {
        Bundle args = new Bundle();
        CertificateValidationDialog fragment = new CertificateValidationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public CertificateValidationDialog show(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAdded()) {
            fragmentTransaction.remove(this).commit();
        }
        // The current time in milliseconds is used as the tag, so each show call gets a distinct
        // tag.
        fragmentTransaction.add(this, String.valueOf(System.currentTimeMillis()));
        // Allowing state loss lets the dialog be added even after the host's state has been saved,
        // at the cost of the transaction not being restored.
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_certificate_validation, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
        SeparatedEditText editText = (SeparatedEditText) contentView.findViewById(R.id.edit_underline);
        TextView tvNumberError = (TextView) contentView.findViewById(R.id.tv_number_error);

        // Any edit hides the mismatch message again, so the error shows only until the user starts
        // correcting the entry.
        editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textCompleted(CharSequence text) {

            }

            @Override
            public void textChanged(CharSequence input) {
                tvNumberError.setVisibility(View.INVISIBLE);
            }
        });
        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        // 没有标题头部
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        dialog.setContentView(contentView);
        // 是否可以点击Dialog外面区域，触摸Dialog及屏幕其他地方，Dialog不会消失
        dialog.setCancelable(false);
        // 是否可以点击Dialog 非内容区域 取消Dialog
        dialog.setCanceledOnTouchOutside(false);

        tvCancel.setOnClickListener(view -> dismiss());
        tvConfirm.setOnClickListener(view -> {
            // For example, an ID number ending in "1234" passes only when the field holds exactly
            // "1234". Any other entry, including a shorter one, shows the error and keeps the
            // dialog open.
            if (idCardNumber.substring(idCardNumber.length()-4, idCardNumber.length()).equals(editText.getText().toString())) {
                tvNumberError.setVisibility(View.INVISIBLE);
                // The dialog is dismissed before the listener runs, and the listener receives that
                // dialog.
                dismiss();
                if(null != listener) {
                    listener.onConfirm(dialog, view);
                }

            } else {
                tvNumberError.setVisibility(View.VISIBLE);
            }

        });

        return dialog;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the listener keeps a destroyed view from calling back into its host.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // 设置宽度为屏宽的80%、居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm); // 获取屏幕宽、高用

        // For example, a screen 1080 px wide gives a dialog width of 864 px. The cast truncates
        // any fraction.
        lp.width = (int) (0.8 * dm.widthPixels);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度根据内容自适应
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
    }

    /**
     * 设置身份证后四位验证
     */
    public CertificateValidationDialog setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;

        return this;
    }

    public CertificateValidationDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {

        /**
         * view is the tapped confirm button when called from this class.
         */
        void onConfirm(Dialog dialog, @Nullable View view);

    }
}
