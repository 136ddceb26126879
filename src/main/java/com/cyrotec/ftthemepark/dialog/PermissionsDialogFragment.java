/*
 * Modal prompt that explains a missing permission and offers to turn it on or decline. Title and
 * explanation come from the arguments. onCreateDialog blocks every way of closing except the two
 * buttons and wires them to optional listeners set through chained setters. The open button leaves
 * the dialog up and hands it to the listener, while the cancel button dismisses first. onStart
 * sizes the window to 80% of screen width, and show adds the fragment only when it is not already
 * added.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class PermissionsDialogFragment extends DialogFragment {

    public static String ARG_SOURCE = "witch_in";
    public static String ARG_TITLE = "title";
    public static String ARG_REMAIN = "remain";
    private String source;
    private String titleText;
    private String remainText;

    public static final String TAG = "CameraPermissionsDialogFragment";

    /**
     * Build it this way, since onCreateDialog calls getArguments() without a null check.
     */
    public static PermissionsDialogFragment newInstance(String title,String remain){
        Bundle bundle = new Bundle();
        PermissionsDialogFragment cameraPermissionsDialogFragment = new PermissionsDialogFragment();
        bundle.putString(ARG_TITLE,title);
        bundle.putString(ARG_REMAIN,remain);
        cameraPermissionsDialogFragment.setArguments(bundle);
        return cameraPermissionsDialogFragment;
    }

    private OpenClickListener openListener; //去开启权限
    private CancelClickListener cancelListener; //禁用权限
    private boolean addPending;

    /**
     * Both setters return this so calls can chain, e.g. newInstance(t,
     * r).setOpenListener(o).setCancelListener(c).show(fm). Listeners are plain fields and are
     * cleared in onDestroyView, so a re-created fragment needs them set again.
     */
    public PermissionsDialogFragment setCancelListener(CancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public PermissionsDialogFragment setOpenListener(OpenClickListener openListener) {
        this.openListener = openListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        source = getArguments().getString(ARG_SOURCE);
        titleText = getArguments().getString(ARG_TITLE);
        remainText = getArguments().getString(ARG_REMAIN);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_camera_permissions, null);
        TextView openButton = (TextView) inflate.findViewById(R.id.tv_go_open);
        TextView noButton = (TextView) inflate.findViewById(R.id.tvCancel);
        TextView title = (TextView) inflate.findViewById(R.id.tv_permission_title);
        TextView remain = (TextView) inflate.findViewById(R.id.tv_permission_remain);

        title.setText(titleText);
        remain.setText(remainText);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        // With cancelable and outside-touch both off, and the key listener returning true for
        // every back event (down and up), back is consumed before the dialog's own handling sees
        // it. Other keys pass through.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    /*
                    true表示这个back按下由该dialog处理
                    false则交给对应系统处理（dialog消失）
                     */
                    return true;
                }
                return false;
            }
        });

        // This handler never closes the dialog itself; it passes the dialog along so the listener
        // can dismiss it, and with no listener the tap does nothing.
        openButton.setOnClickListener(v -> {
            if (openListener != null) {
                openListener.onOpenClick(dialog, v);
            }
        });

        // dismiss() runs before the callback, so the dialog handed to onCancelClick is already
        // closing.
        noButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancelClick(dialog, v);
            }
        });

        return dialog;
    }

    /**
     * Listeners are dropped along with the view, so this fragment holds no callers once its dialog
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        openListener = null;
        cancelListener = null;
        addPending = false;
    }

    /**
     * Sizing happens here because the dialog window exists by onStart. For example, a
     * 1080-pixel-wide screen gives an 864-pixel-wide dialog, centered, whose height follows its
     * content.
     */
    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        WindowManager windowManager = dialogWindow.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(d); //获取屏幕的分辨率
        lp.width = (int) (d.widthPixels * 0.8); //获取dialog的宽是设备分辨率的80%
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * The isAdded and pending-add checks stop a second add of the same instance. commitAllowingStateLoss lets the
     * add go through even after the host has saved its state, in which case the dialog is not part
     * of the restored state.
     */
    public void show(FragmentManager fragmentManager) {
        if (!isAdded() && !addPending) {
            addPending = true;
            FragmentTransaction transaction = fragmentManager.beginTransaction();   //add之前务必open transaction
            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }

    //打开摄像头权限dialog的去开启接口
    public interface OpenClickListener {
        void onOpenClick(Dialog dialog, View which);
    }

    //打开摄像头权限dialog的取消接口(即拒绝权限)
    public interface CancelClickListener {
        void onCancelClick(Dialog dialog, View which);
    }
}
