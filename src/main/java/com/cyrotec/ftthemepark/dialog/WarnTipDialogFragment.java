/*
 * Two-button prompt whose message and both button labels come from the caller. The first button
 * triggers an action in the host and the second only backs out. The text is read from the
 * arguments inside onCreateDialog instead of onCreate. onAttach binds the host's SetWifiListener,
 * and onClick calls onTip for the first button before dismissing.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * @desc :  打开wifi和设置路由器的连接提示框
 */
public class WarnTipDialogFragment extends DialogFragment implements View.OnClickListener{

    public static final String CONTENT="content";
    public static final String BTN_0="btn_0";
    public static final String BTN_1="btn_1";
    public static final String TAG = WarnTipDialogFragment.class.getSimpleName();
    private SetWifiListener mSetWifiListener;

    public static WarnTipDialogFragment newInstance(String content,String btn0,String btn1) {
        WarnTipDialogFragment fragment = new WarnTipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT , content);
        bundle.putString(BTN_0 , btn0);
        bundle.putString(BTN_1 , btn1);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty defaults show only when there is no arguments bundle; with a bundle, a missing
        // key yields null, which setText accepts.
        String content ="";
        String connectText ="";
        String cancelText ="";
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT);
            connectText = getArguments().getString(BTN_0);
            cancelText = getArguments().getString(BTN_1);
        }
        View re= LayoutInflater.from(getActivity()).inflate(R.layout.tip_park_wifi , null);
        TextView mTitle= (TextView) re.findViewById(R.id.tip_content);
        AppCompatTextView mConnect= (AppCompatTextView) re.findViewById(R.id.text_connect);
        AppCompatTextView mCancel= (AppCompatTextView) re.findViewById(R.id.text_cancel);

        // Forces the first button visible whatever visibility the layout gives it.
        mConnect.setVisibility(View.VISIBLE);
        mTitle.setText(content);
        mConnect.setText(connectText);
        mCancel.setText(cancelText);

        mConnect.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(re);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    /**
     * Throws unless the host implements SetWifiListener, so the listener is always set before any
     * click can arrive.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SetWifiListener) {
            mSetWifiListener = (SetWifiListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement SetWifiListener");
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.text_connect:
                mSetWifiListener.onTip();
                dismiss();
                break;
            // Second button only closes the dialog, without notifying the host.
            case R.id.text_cancel:
                dismiss();
                break;
        }
    }
    /**
     * Host callback fired by the first button.
     */
    public interface SetWifiListener{
        void onTip();
    }
}
