/*
 * Non-cancelable prompt with agreement text set by AgreementLinks.setDefaultAgreement. Callers use
 * ProtocolDialogBuilder, which creates the fragment, attaches the listener and shows it in one
 * step. Agree only dismisses, while reject dismisses and then calls onReject. Back and outside
 * taps do nothing, so one of the two buttons must be pressed.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.person.login.view.AgreementLinks;

/**
 * @des 二次询问同意隐私协议对话框
 */
public class ProtocolDialogFragment extends DialogFragment {

    public static final String TAG = ProtocolDialogFragment.class.getSimpleName();

    private ProtocolDialogListener listener;
    private Context context;

    public ProtocolDialogFragment() {

    }

    /**
     * Holds the listener until showIn. A null listener is allowed and just means reject only
     * closes the dialog.
     */
    public static class ProtocolDialogBuilder {
        private ProtocolDialogListener listener;

        public ProtocolDialogBuilder() {

        }

        public ProtocolDialogBuilder setListener(ProtocolDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the shown fragment so the caller keeps a handle on it.
         */
        public ProtocolDialogFragment showIn(FragmentManager fragmentManager) {
            ProtocolDialogFragment dialogFragment = new ProtocolDialogFragment();
            dialogFragment.setListener(listener);
            dialogFragment.show(fragmentManager);
            return dialogFragment;
        }
    }

    /**
     * The isAdded guard skips showing an instance that is already added; the add itself goes
     * through DialogFragment.show under TAG.
     */
    private void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            super.show(fragmentManager, TAG);
        }
    }

    public void setListener(ProtocolDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is saved here because onCreateDialog runs later and uses it both to inflate
        // the layout and to build the Dialog.
        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_protocol_again, null);
        TextView content = (TextView) inflate.findViewById(R.id.tv_message);
        TextView reject = (TextView) inflate.findViewById(R.id.tv_reject);
        TextView agree = (TextView) inflate.findViewById(R.id.tv_agree);

        AgreementLinks.setDefaultAgreement(content);
        reject.setOnClickListener(v->{
            dismiss();
            if (listener != null) {
                listener.onReject();
            }
        });
        // Agreeing only closes the dialog, and the listener is told nothing in this case.
        agree.setOnClickListener(v->{
            dismiss();
        });

        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        // Set on the fragment rather than the dialog, so DialogFragment applies it to the dialog
        // it shows. That turns off both back and outside-tap closing.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onResume() {
        // Re-applied on every resume; a 1080-pixel-wide screen gives an 864-pixel-wide centered
        // dialog whose height wraps its content.
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        WindowManager windowManager = dialogWindow.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(d); //获取屏幕的分辨率
        lp.width = (int) (d.widthPixels * 0.8); //获取dialog的宽是设备分辨率的80%
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    public interface ProtocolDialogListener {

        void onReject();
    }
}
