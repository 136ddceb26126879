/*
 * Shows the same agreement prompt as a DialogFragment built from the same layout. Callers chain
 * newInstance, setConfirmListener and show(FragmentManager). onCreate stores the context,
 * onCreateDialog inflates the layout and builds a Dialog that back presses and outside taps cannot
 * close, and onStart sizes the window to 80% of the display width and centres it. Confirm
 * dismisses and then notifies the listener, the close icon only dismisses, and onDestroyView drops
 * the listener.
 */
package com.cyrotec.ftthemepark.person.login.view;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * 协议弹窗
 */
public class LoginAgreementDialog extends DialogFragment {

    /**
     * Fragment tag that show(FragmentManager) passes to the FragmentManager.
     */
    public static final String TAG = LoginAgreementDialog.class.getSimpleName();

    /**
     * Filled in onCreate, which runs before onCreateDialog, so the Dialog constructor below
     * receives it.
     */
    private Context context;
    private ConfirmListener listener;

    public static LoginAgreementDialog newInstance() {
        return new LoginAgreementDialog();
    }

    /**
     * Returns this so the call can be chained straight after newInstance.
     */
    public LoginAgreementDialog setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_login_agreement, null);
        TextView agreementView = contentView.findViewById(R.id.tv_agreement);
        TextView confirmView = contentView.findViewById(R.id.tv_confirm);
        ImageView cancelView = contentView.findViewById(R.id.iv_close);
        // The links open the cached agreement URLs, with their built-in fallbacks.
        AgreementLinks.setDefaultAgreement(agreementView);
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        // 不显示标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Cancelling is turned off on both the Dialog and the fragment, so only the confirm and
        // close views can close the prompt.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        confirmView.setOnClickListener(v -> {
            // The null check is needed because setting a listener is optional and onDestroyView
            // clears it.
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        cancelView.setOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the caller's listener once the view is gone, so the fragment holds no reference
        // to it afterwards.
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens here because the dialog window exists only after onCreateDialog; a 1080
        // px wide display gives an 864 px wide window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = (int) (dm.widthPixels * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void show(FragmentManager fragmentManager) {
        // The isAdded check keeps a repeated call from adding an instance that is already
        // attached.
        if (!isAdded()) show(fragmentManager, TAG);
    }

    /**
     * Called only from the confirm button, after dismiss.
     */
    public interface ConfirmListener {

        void onConfirm();
    }
}
