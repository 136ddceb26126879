/*
 * Slides up a bottom sheet that shows scanned code content and offers open, copy and cancel
 * actions. The content and the listener are set through chained setters before show and are held
 * only in fields on this instance, not in the arguments. Each button only calls the matching
 * listener method; the dialog does not close itself, so the listener decides when to dismiss.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * 二维码的dialog
 */
public class ScanTipDialog extends DialogFragment {

    public static final String TAG = "ScanTipDialog";

    public interface ScanTipListener{
        void onOpenContinue();
        void onCopy();

        void onCancel();
    }

    private ScanTipListener listener;

    private String content;

    public static ScanTipDialog newInstance() {
        return new ScanTipDialog();
    }

    public ScanTipDialog setListener(ScanTipListener listener) {
        this.listener = listener;
        return this;
    }


    public ScanTipDialog setContent(String content) {
        this.content = content;
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_scan_tip, null);
        TextView tvCodeContent = (TextView) v.findViewById(R.id.tv_code_content);
        TextView tvOpenContinue = (TextView) v.findViewById(R.id.tv_open_continue);
        TextView tvCopy = (TextView) v.findViewById(R.id.tv_copy);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

        // The open action is made visible only when the content contains "http", a check that also
        // matches "https" links.
        if (content.contains("http") || content.contains("https")) {
            tvOpenContinue.setVisibility(View.VISIBLE);
        }
        tvCodeContent.setText(content);


        tvOpenContinue.setOnClickListener(v1 -> {
            listener.onOpenContinue();
        });

        tvCopy.setOnClickListener(v1 -> {
            listener.onCopy();
        });

        tvCancel.setOnClickListener(v1 -> {
            listener.onCancel();
        });

        Dialog d = new Dialog(getActivity(), R.style.dialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(v);
        d.setCanceledOnTouchOutside(false);

        return d;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the host's listener once the dialog view is destroyed.
        this.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom at full screen width and uses the rising animation when
        // it shows and hides; this runs on every start.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity= Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss keeps showing from throwing after the host's state has been
        // saved. The fragment is added without checking whether it is already added.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
