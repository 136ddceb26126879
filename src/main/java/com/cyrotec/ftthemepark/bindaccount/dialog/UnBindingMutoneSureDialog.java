/*
 * Confirmation dialog for unbinding a Mutone account. newInstance stores the title in the
 * arguments, onCreate reads it back and onCreateDialog shows it. A tap on the confirm text calls
 * the host activity, which onAttach requires to implement UnBindingListener.
 */
package com.cyrotec.ftthemepark.bindaccount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class UnBindingMutoneSureDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG= UnBindingMutoneSureDialog.class.getSimpleName();
    /**
     * Key for the title in the arguments Bundle; arguments are restored when the fragment is
     * recreated, so the title survives.
     */
    public static final String TITLE_KEY = "unbinding_title";
    private String title;

    public interface UnBindingListener{
        void onUnbindConfirmed();
    }
    private UnBindingListener listener;

    public static UnBindingMutoneSureDialog newInstance(String title){
        UnBindingMutoneSureDialog sureDialog = new UnBindingMutoneSureDialog();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        sureDialog.setArguments(args);

        return sureDialog;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Fails fast when the host does not implement UnBindingListener, so onClick can call
        // listener without a null check.
        if (!(context instanceof UnBindingListener))
        {
            throw new RuntimeException(context.toString() + "must implements UnBindingListener");
        }

        listener = (UnBindingListener) context;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cancel_text:

                dismiss();
                break;
            case R.id.sure_text:

                // Notifies the host before dismissing; cancel only dismisses and never reaches the
                // listener.
                listener.onUnbindConfirmed();

                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when built with the no-arg constructor instead of
        // newInstance, title stays null and the title view shows empty text.
        if (getArguments() != null)
        {
            title = getArguments().getString(TITLE_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View rootView = inflater.inflate(R.layout.unbinding_mutone_sure_dialog, null);

        TextView tvTitle = (TextView) rootView.findViewById(R.id.mutone_unbinding_title);
        TextView cancelText = (TextView) rootView.findViewById(R.id.cancel_text);
        TextView sureText = (TextView) rootView.findViewById(R.id.sure_text);

        tvTitle.setText(title);

        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);

        Dialog dlg = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(rootView);
        // Back can close the dialog but a touch outside cannot, so the user must press back or tap
        // one of the two texts.
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(false);

        return dlg;
    }
}
