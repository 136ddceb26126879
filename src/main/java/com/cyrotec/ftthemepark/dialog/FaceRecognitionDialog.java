/*
 * Shows a centered confirmation card with an optional title, a message, a confirm button and a
 * close icon. newInstance stores the three texts in the arguments, and onCreateDialog reads them
 * into the layout. onStart sets the window width to 80 percent of the display width. The confirm
 * button and the close icon each notify the ConfirmListener set through setListener, if there is
 * one, before dismissing.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

/**
 * 拍照认证弹窗
 */
public class FaceRecognitionDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "FaceRecognitionDialog";
    private static final String TITLE_KEY = "title";
    private static final String CONTENT_KEY = "content";
    public static final String BTN_CONTENT_KEY = "btnContent";
    /**
     * This may stay null, and both click branches check it before calling.
     */
    private ConfirmListener listener;

    public FaceRecognitionDialog() {
    }

    public static FaceRecognitionDialog newInstance(String title, String content, String btnContent) {
        FaceRecognitionDialog dialog = new FaceRecognitionDialog();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE_KEY, title);
        arguments.putString(CONTENT_KEY, content);
        arguments.putString(BTN_CONTENT_KEY, btnContent);
        dialog.setArguments(arguments);
        return dialog;
    }

    public ConfirmListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Confirm calls onConfirm and then dismisses.
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            // The close icon calls cancel instead of onConfirm. Closing by the back key or an
            // outside touch calls neither method.
            case R.id.close:
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_face_recognition, null);
        // getArguments is read without a null check, so the dialog needs the Bundle that
        // newInstance creates.
        String title = getArguments().getString(TITLE_KEY);
        String desc = getArguments().getString(CONTENT_KEY);
        String btnContent = getArguments().getString(BTN_CONTENT_KEY);
        getArguments().get(BTN_CONTENT_KEY);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_content);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        contentView.setText(desc);
        tvSure.setText(btnContent);
        tvSure.setOnClickListener(this);
        close.setOnClickListener(this);
        // A null or empty title hides the title view with GONE, so it takes up no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }


        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog has been created, so its window can be resized here.
        Dialog dialog = getDialog();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();

        // If no WindowManager is returned, dm keeps its zero defaults and the computed width
        // becomes 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        // Example: on a display 1080 pixels wide, the dialog is (int)(1080 * 0.8) = 864 pixels
        // wide, and its height follows the content.
        dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();

        void cancel();
    }
}
