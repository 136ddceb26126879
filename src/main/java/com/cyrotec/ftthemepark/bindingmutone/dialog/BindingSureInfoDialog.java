/*
 * Shows a confirmation dialog for a work number and a name. newInstance stores both values in the
 * fragment arguments, onCreate reads them back into fields, and onCreateDialog writes them into
 * the layout. The hosting context must implement DialogSureListener: onAttach keeps it as the
 * listener, and the sure button calls onSureClick before dismissing, while cancel only dismisses.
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
 * @Description 确认工号和姓名的对话框
 */

public class BindingSureInfoDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = BindingSureInfoDialog.class.getSimpleName();

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone leaves the matching
     * field null.
     */
    public static final String KEY_WORK_NUMBER = "work_number";
    public static final String KEY_NAME = "name";


    /**
     * 工号
     */
    private String workNumber;

    private String name;

    /**
     * Assigned in onAttach from the host context, which runs before any click can reach onClick.
     */
    private DialogSureListener listener;

    /**
     * Passing values through arguments instead of a constructor lets the framework restore them
     * when it recreates the fragment.
     */
    public static BindingSureInfoDialog newInstance(@NonNull String workNumber, @NonNull String name){
        BindingSureInfoDialog dialog = new BindingSureInfoDialog();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_WORK_NUMBER, workNumber);
        bundle.putString(KEY_NAME, name);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time when the host cannot receive the confirm callback, rather than only
        // when sure is clicked.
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
                // The host is notified first, then the dialog closes; cancel skips the callback
                // entirely.
                listener.onSureClick();
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are absent only when the fragment was built without newInstance; the fields
        // then stay null and are passed as null to the format strings.
        if(getArguments() != null){
            workNumber = getArguments().getString(KEY_WORK_NUMBER);
            name = getArguments().getString(KEY_NAME);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from( getActivity() ).inflate(R.layout.binding_mutone_sureinfo_dialog, null);

        TextView tvWorkNumber = (TextView) view.findViewById(R.id.workNum_text);
        TextView tvName = (TextView) view.findViewById(R.id.name_text);

        TextView tvCancel = (TextView) view.findViewById(R.id.cancel_text);
        TextView tvSure = (TextView) view.findViewById(R.id.sure_text);

        // Each value is inserted into a string resource format, so the label text comes from
        // resources and only the value comes from the arguments.
        tvWorkNumber.setText(getString(R.string.mutone_num_str,workNumber));
        tvName.setText(getString(R.string.mutone_name_str,name));

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // The dialog gets a custom style and no title bar; back press closes it, but outside taps
        // do not, so the user has to pick a button.
        Dialog dialog = new Dialog( getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        dialog.setContentView( view);
        dialog.setCancelable( true);
        dialog.setCanceledOnTouchOutside( false);

        return dialog;
    }

    /**
     * Implemented by the host context; a separate interface from the one in
     * UnBindingAndReBindingDialog, so a host using both dialogs implements each.
     */
    public interface DialogSureListener{

        void onSureClick();

    }

}
