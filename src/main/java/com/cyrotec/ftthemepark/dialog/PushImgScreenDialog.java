/*
 * Shows a pushed promotional picture in a centered dialog built from a parcelled
 * PushTabScreenBean. newInstance stores the bean in the arguments, onCreate reads it back, and
 * onCreateDialog loads the picture, wires both buttons and logs an analytics event chosen by the
 * bean's app route. Tapping the picture routes through PushRouter using the bean's jump mode, app
 * route and H5 URL, then dismisses; the close button only dismisses. Every dismissal is passed on
 * to the host activity or the parent fragment if it listens for dismissals.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.jpush.PushRouter;
import com.cyrotec.ftthemepark.jpush.extra.PushTabScreenBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;

/**
 *
 * @FileName:
 *          com.cyrotec.ftthemepark.dialog.PushImgScreenDialog.java
 * @desc 跳转屏
 */
public class PushImgScreenDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = PushImgScreenDialog.class.getSimpleName();

    public static final String ARG_DATA = "data";

    /**
     * Read from the arguments in onCreate and used without a null check in onCreateDialog and
     * onClick, so the fragment must be created through newInstance with a non-null bean.
     */
    private PushTabScreenBean bean;

    public static PushImgScreenDialog newInstance(PushTabScreenBean imgBean) {
        PushImgScreenDialog dialog = new PushImgScreenDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, imgBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.close:
                dismiss();
                break;
            // The picture is the call to action: it hands the bean's jump mode, app route and H5
            // URL to PushRouter and then closes the dialog.
            case R.id.iv:
                PushRouter.navigateByJumpMode(getContext(), bean.getJumpMode(),bean.getAppRoute(), bean.getH5Url());
                dismiss();
                break;

            default:

                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(ARG_DATA);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_push_img_layout, null);
        ImageView close = (ImageView) v.findViewById(R.id.close);
        ImageView iv = (ImageView) v.findViewById(R.id.iv);
        // With an empty or null picture URL no request is made. Otherwise FitCenter scales the
        // picture inside the view first, then ImageCorners rounds all four corners with a 5 dp
        // radius converted to pixels for the screen density.
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            Glide.with(this).load(bean.getPicUrl()).bitmapTransform(new FitCenter(getActivity()),
                    new ImageCorners(getActivity(),  DensityUtils.dip2px(getActivity(),5), ImageCorners.Corner.ALL)).into(iv);
        }
        close.setOnClickListener(this);
        iv.setOnClickListener(this);
        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Neither back nor an outside tap closes the dialog, so only the close button or a tap on
        // the picture dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Only the routes "loginIn" and "completeInfo" log an event, once each time the dialog is
        // created; any other route logs nothing.
        if ("loginIn".equals(bean.getAppRoute())) {
            AnalyticsUtils.trackEvent(getContext(), "redUserWindow");
        } else if ("completeInfo".equals(bean.getAppRoute())) {
            AnalyticsUtils.trackEvent(getContext(), "redUpgradeWindow");
        }

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity is checked first, so when both the activity and the parent fragment
        // implement OnDismissListener only the activity is notified.
        if(getActivity() instanceof  DialogInterface.OnDismissListener){
            ((DialogInterface.OnDismissListener)getActivity()).onDismiss(dialog);
        } else if(getParentFragment() instanceof  DialogInterface.OnDismissListener){
            ((DialogInterface.OnDismissListener)getParentFragment()).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Centers the window and sizes it to its content, replacing the sizes the style would
        // give.
        window.setGravity(Gravity.CENTER);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = this.getActivity().getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }

    }
}
