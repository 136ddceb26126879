/*
 * Result notice for a photo upload. The arguments carry a message and a success flag, which
 * onCreate reads. onCreateDialog shows the message with a success or failure image, and the dialog
 * closes by back or an outside tap. onResume sizes the window to 80% of screen width each time the
 * fragment resumes, and both show methods add it through a transaction committed with state loss
 * allowed.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class PhotoReuploadDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = PhotoReuploadDialogFragment.class.getSimpleName();

    private static final String ARG_TITLE = "title";
    private static final String ARG_UPLOAD_SUCCESS = "upload_success";

    /**
     * Both values go into the arguments so onCreate can read them again after re-creation. Without
     * them, title stays null and uploadSuccess false, which shows the failure image.
     */
    public static PhotoReuploadDialogFragment newInstance(String title,boolean uploadSuccess) {

        Bundle args = new Bundle();

        PhotoReuploadDialogFragment fragment = new PhotoReuploadDialogFragment();
        args.putString(ARG_TITLE,title);
        args.putBoolean(ARG_UPLOAD_SUCCESS,uploadSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    private String title;
    private boolean uploadSuccess;

    public PhotoReuploadDialogFragment() {
    }

    private PhotoReuploadListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the fields keep their defaults: null title, false flag.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            uploadSuccess = getArguments().getBoolean(ARG_UPLOAD_SUCCESS);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo_info_activate_card, null);
        ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
        // true picks upload_pic_success, false picks upload_pic_fail.
        iv.setImageResource(uploadSuccess? R.mipmap.upload_pic_success : R.mipmap.upload_pic_fail);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        content.setText(title);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() can be null, for instance when showsDialog is false; the early return skips
        // the sizing in that case.
        if (getDialog() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        WindowManager windowManager = dialogWindow.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(d); //获取屏幕的分辨率
        // Example: a 720-pixel-wide screen gives a 576-pixel-wide dialog.
        lp.width = (int) (d.widthPixels * 0.8); //获取dialog的宽是设备分辨率的80%
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces the framework show so the commit allows state loss and does not throw after the
     * host has saved its state. This form does not check isAdded, so calling it twice on one
     * instance adds it twice.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();   //add之前务必open transaction
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Adds under TAG only when the fragment is not added yet, so repeated calls on one instance
     * add it once.
     */
    public void show(FragmentManager fragmentManager) {
        if (!isAdded()) {
            show(fragmentManager, TAG);
        }
    }
    
    public interface PhotoReuploadListener{
        
        void onConfirm();

        void onCancel();

        void onDismissed();
    }
}
