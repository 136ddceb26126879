/*
 * Confirms logout in a full-width dialog anchored at the bottom, with an exit button and a cancel
 * button. onAttach requires the host to implement ExitListener, and both buttons route through
 * onClick. Exit notifies the host and then dismisses, while cancel only dismisses. onResume
 * positions and sizes the window each time the fragment resumes.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * 退出登录弹框
 */

public class ExitLoginDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = ExitLoginDialogFragment.class.getSimpleName();

    /**
     * This holds the host context cast in onAttach; attaching throws if the host does not
     * implement ExitListener.
     */
    private ExitListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExitListener) {
            listener = (ExitListener) context;
        } else {
            throw new RuntimeException(context.toString() + "must implements DialogClickListener");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // The host is told about the exit before dismiss runs.
            case R.id.exit:
                if (listener != null) {
                    listener.onExitClick();
                }

                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * No arguments are stored, because the layout supplies all of the text.
     */
    public static ExitLoginDialogFragment newInstance() {

        return new ExitLoginDialogFragment();
    }

    public ExitLoginDialogFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_exit, null);
        TextView exitView = (TextView) view.findViewById(R.id.exit);
        TextView cancelView = (TextView) view.findViewById(R.id.cancel);
        exitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The back key or an outside touch closes the dialog without reaching the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // This anchors the window at the bottom, makes it fill the screen width and lets its
        // height follow the content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    /**
     * The host activity implements this interface to act when the user confirms the exit.
     */
    public interface ExitListener {
        void onExitClick();
    }
}
