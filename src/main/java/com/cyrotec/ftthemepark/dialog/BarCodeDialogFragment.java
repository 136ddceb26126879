/*
 * Shows a string as a Code 128 barcode in a dialog that fills the screen and closes on any tap.
 * newInstance puts the code in the fragment arguments. onCreate reads it back and caches the
 * activity, and both must be set before onCreateDialog builds the content view. onResume then
 * stretches the dialog window to full width and height.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class BarCodeDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = BarCodeDialogFragment.class.getSimpleName();

    private Activity activity;

    public static final String ARG_BAR_CODE = "bar_code";

    protected String barCode;

    /**
     * Draws the bitmap at 200 by 50 dp converted to pixels; if encoding throws, the trace is
     * printed and null is returned.
     */
    private Bitmap createBarCodeBitmap(String code) {
        Bitmap bitmap = null;
        try {
            bitmap = BarcodeBitmaps.createCode128Bitmap(
                    code,
                    DensityUtils.dip2px(getActivity(), 200.0F),
                    DensityUtils.dip2px(getActivity(), 50.0F)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static BarCodeDialogFragment newInstance(String barCode) {
        BarCodeDialogFragment dialogFragment = new BarCodeDialogFragment();

        final Bundle args = new Bundle();
        args.putString(ARG_BAR_CODE, barCode);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    protected View createContentView() {

        // The layout is inflated without a parent, so the dialog's window supplies the layout
        // params.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bar_code, null);

        view.setOnClickListener(this);

        SubsamplingScaleImageView subsamplingScaleImageView = view.findViewById(R.id.img_barCode);
        subsamplingScaleImageView.setOnClickListener(this);

        // A null bitmap just leaves the image view empty instead of failing the dialog.
        Bitmap barCodeBitmap = createBarCodeBitmap(barCode);
        if (barCodeBitmap != null) {
            subsamplingScaleImageView.setImage(
                    ImageSource.bitmap(barCodeBitmap)
            );
        }

        // This animates the view to a 90-degree rotation and scales it 1.7 times along its x axis.
        subsamplingScaleImageView.animate().rotation(90).scaleX(1.7f);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Both the root view and the image view use this listener, so tapping either closes the
        // dialog.
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is cached here because createContentView and onCreateDialog use it, and
        // they run after onCreate.
        activity = getActivity();

        if(getArguments() != null) {
            // Without arguments, barCode stays null.
            barCode = getArguments().getString(ARG_BAR_CODE);
        }


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createContentView();

        Dialog dialog = new Dialog(activity, R.style.dialog);
        // The title feature must be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is only available after onCreateDialog has run, which it has by onResume;
        // both dimensions become MATCH_PARENT.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
    }

}
