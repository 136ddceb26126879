/*
 * Shows a binding error message with a single sure button. newInstance puts the message in the
 * arguments, onCreate reads it into content, and onCreateDialog shows it; the button only
 * dismisses, and no callback reaches the host.
 */
package com.cyrotec.ftthemepark.bindingmutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * @Description 绑定出错时的Tips显示
 */

public class BindingTipsDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = BindingTipsDialog.class.getSimpleName();

    /**
     * Key used by both newInstance and onCreate; it is scoped to this class, so other dialogs'
     * keys do not collide with it.
     */
    public static final String KEY_CONTENT = "CONTENT";

    /**
     * content 提示内容
     */
    private String content;


    public static BindingTipsDialog newInstance(@NonNull String content){
        BindingTipsDialog dialog = new BindingTipsDialog();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only sure_text is wired to this listener, so every click handled here just closes the
        // dialog.
        switch (v.getId()){
            case R.id.sure_text:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, content stays null and the text view is given null.
        if(getArguments() != null){
            content = getArguments().getString(KEY_CONTENT);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from( getActivity() ).inflate(R.layout.binding_mutone_err_tip, null);

        TextView tvContent = (TextView) view.findViewById(R.id.content_text);

        TextView tvSure = (TextView) view.findViewById(R.id.sure_text);

        // The message is shown as given, not run through a format string, so the caller supplies
        // the full text.
        tvContent.setText(content);

        tvSure.setOnClickListener(this);

        // Back press closes the tip, but taps outside it do not.
        Dialog dialog = new Dialog( getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView( view);
        dialog.setCancelable( true);
        dialog.setCanceledOnTouchOutside( false);

        return dialog;
    }
}
