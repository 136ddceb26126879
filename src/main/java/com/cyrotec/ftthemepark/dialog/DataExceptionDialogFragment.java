/*
 * Shows a centered tip with a message and a single confirm button, and only that button closes it.
 * newInstance stores the message in the arguments, and onAttach requires the host to be a
 * ResultCallback. onCreateDialog builds a non-cancelable dialog that also swallows the back key.
 * Pressing confirm dismisses the dialog and then passes this fragment to the host's onResult.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.ResultCallback;

/**
 * 数据异常提示弹框，只能通过确定按钮关闭
 */
public class DataExceptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * This is set from the host context in onAttach and used when the confirm button is clicked.
     */
    private ResultCallback listener;
    public static final String CONTENT_KEY = "content";
    public static final String TAG = DataExceptionDialogFragment.class.getSimpleName();

    public DataExceptionDialogFragment() {
    }

    public static DataExceptionDialogFragment newInstance(String content) {
        DataExceptionDialogFragment fragment = new DataExceptionDialogFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ResultCallback, or attaching throws.
        if (context instanceof ResultCallback) {
            listener = (ResultCallback) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement ResultCallback");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so clicks with any other id
        // are ignored.
        if (v.getId() == R.id.text_sure) {
            dismiss();

            // The host receives this fragment instance as the result.
            listener.onResult(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // This empty text is the fallback when no arguments were set. If the Bundle lacks the key,
        // getString returns null and the TextView shows nothing.
        String content = "";
        if (getArguments() != null){
            content = getArguments().getString(CONTENT_KEY);
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tip_data_exception, null);
        TextView tipContentView = (TextView) view.findViewById(R.id.tip_content);
        AppCompatTextView text_sureView = (AppCompatTextView) view.findViewById(R.id.text_sure);
        tipContentView.setText(content);
        text_sureView.setOnClickListener(this);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Neither cancel path is allowed here, and the key listener below also blocks the back
        // key.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes both the down and up events of the back key, so the
                // dialog stays until confirm is pressed; other keys fall through to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 禁止返回键
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }
}
