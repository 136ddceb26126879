/*
 * Asks the user to confirm an action about an already bound phone number, showing the content
 * inserted into a string resource format. The content travels from newInstance through the
 * arguments to onCreate, and then into the layout in onCreateDialog. The host context must
 * implement this class's DialogSureListener; sure notifies it and dismisses, while cancel only
 * dismisses.
 */
package com.cyrotec.ftthemepark.bindingmutone.dialog;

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

/**
 * @Description 解绑和重新绑定手机号提示框
 */

public class UnBindingAndReBindingDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = UnBindingAndReBindingDialog.class.getSimpleName();

    /**
     * Shared by newInstance and onCreate; it holds the value that is inserted into the bound phone
     * string.
     */
    public static final String KEY_CONTENT = "content";
    private String content;

    /**
     * Taken from the host in onAttach; onClick calls it on the sure button.
     */
    private DialogSureListener listener;

    /**
     * The content goes into the arguments so it survives the framework recreating the fragment.
     */
    public static UnBindingAndReBindingDialog newInstance(@NonNull String content){
        UnBindingAndReBindingDialog dialog = new UnBindingAndReBindingDialog();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);

        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws during attach if the host cannot receive the confirm callback.
        if(!(context instanceof DialogSureListener)){
            throw new RuntimeException(context.toString() + "must implements DialogSureListener");
        }
        listener = (DialogSureListener) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_text:
                dismiss();
                break;
            case R.id.sure_text:
                // The callback fires before dismiss; cancel closes the dialog without notifying
                // the host.
                listener.onSureClick();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content stays null when the fragment was created without arguments.
        if(getArguments() != null){
            content = getArguments().getString(KEY_CONTENT);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from( getActivity() ).inflate(R.layout.rebinding_mutone_dialog, null);

        TextView tvContent = (TextView) view.findViewById(R.id.content_text);

        TextView tvCancel = (TextView) view.findViewById(R.id.cancel_text);
        TextView tvSure = (TextView) view.findViewById(R.id.sure_text);

        // For example, passing a phone number shows that number inside the resource's wording, not
        // on its own.
        tvContent.setText(getString(R.string.mutone_binded_phone_str,content));

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        Dialog dialog = new Dialog( getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView( view);
        // The back key closes the dialog, but outside taps are ignored, so a button choice is
        // needed.
        dialog.setCancelable( true);
        dialog.setCanceledOnTouchOutside( false);

        return dialog;
    }

    public interface DialogSureListener{

        void onSureClick();

    }
}
