/*
 * Shows a delete prompt with cancel and delete buttons. The host Context is checked and kept as
 * the listener when the fragment attaches, and dropped on detach. Delete calls refreshFragment on
 * the host and then closes the dialog; cancel only closes it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.cyrotec.ftthemepark.R;

/**
 * 删除年卡的确认框：确定后通知宿主 Activity（须实现 {@link DeleteListener}）执行删除。
 */
public class DeleteCardDialogFragment extends DialogFragment {

    public static final String TAG = DeleteCardDialogFragment.class.getSimpleName();

    private DeleteListener listener;

    public static DeleteCardDialogFragment newInstance() {
        return new DeleteCardDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here means a host that lacks the interface crashes on attach, not later when the
        // delete button is tapped.
        if (!(context instanceof DeleteListener)) {
            throw new IllegalStateException(context + " must implement DeleteCardDialogFragment.DeleteListener");
        }
        listener = (DeleteListener) context;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so a button callback that arrives after detach finds null
        // and skips the host call.
        listener = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.delete_dialog_content)
                .setNegativeButton(R.string.app_base_cancel, (dialog, which) -> dismiss())
                .setPositiveButton(R.string.app_base_delete, (dialog, which) -> {
                    if (listener != null) {
                        listener.refreshFragment();
                    }
                    dismiss();
                })
                .create();
    }

    /**
     * 宿主 Activity 实现：用户确认删除
     */
    public interface DeleteListener {
        void refreshFragment();
    }
}
