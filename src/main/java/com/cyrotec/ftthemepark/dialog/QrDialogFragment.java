/*
 * Shows either a QR code or a Code 128 barcode for one string, with a title and the string split
 * into groups of four digits. newInstance puts the mode, title and code into the arguments,
 * onCreate copies them into fields, and onCreateDialog renders the bitmap and builds the dialog.
 * showDialog sets screen brightness to 1.0 before showing and onDetach passes -1.0 afterwards.
 * Showing through showDialog rather than show keeps those two calls paired.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.io.UnsupportedEncodingException;

/**
 * 二维码的dialog
 */
public class QrDialogFragment extends DialogFragment {

    public static final String TAG = QrDialogFragment.class.getSimpleName();

    public static final String ARG_TITLE = "title";

    public static final String ARG_IS_QR = "is_qr";

    public static final String ARG_QR_CODE = "qrcode";
    private boolean isQr;
    private String title;
    private String qrCode;
    public QrDialogFragment() {

    }

    /**
     * 生成图片
     * @param flag
     * @param data
     * @return
     */
    private Bitmap createBitmap(boolean flag,String data){
        Bitmap bitmap  = null;
        try {
            if(flag) {
                bitmap = BarcodeBitmaps.createQrBitmap(data, DensityUtils.dip2px(getContext(),98));
            }else {
                bitmap = BarcodeBitmaps.createCode128Bitmap(data, DensityUtils.dip2px(getContext(),217),DensityUtils.dip2px(getContext(),73));
            }
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  bitmap;
    }

    public static QrDialogFragment newInstance(boolean isQr,String title, String qrCode) {
        QrDialogFragment dialog   = new QrDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_QR,isQr);
        args.putString(ARG_TITLE,title);
        args.putString(ARG_QR_CODE,qrCode);
        dialog.setArguments(args);
        return dialog;
    }

    public void showDialog( FragmentManager fm,Activity context) {

        // Skipping when already added keeps a second showDialog call, while the dialog is up, from
        // adding the same fragment again.
        if (!isAdded()) {
            DensityUtils.setScreenBrightness(1.0f,context);
            super.show(fm, TAG);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing flag defaults to QR mode.
            isQr = getArguments().getBoolean(ARG_IS_QR,true);
            title = getArguments().getString(ARG_TITLE);
            qrCode = getArguments().getString(ARG_QR_CODE);
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_qr, null);
        ImageView qr = (ImageView) v.findViewById(R.id.img_qr);
        ImageView bar = (ImageView) v.findViewById(R.id.img_bar);
        TextView titleTV = (TextView) v.findViewById(R.id.title);
        TextView qrCodeTV = (TextView) v.findViewById(R.id.qrcode);
        titleTV.setText(title);

        Bitmap bitmap =  createBitmap(isQr,qrCode);
        // Only the image view for the current mode is visible, and only it receives the bitmap.
        if(isQr){
            qr.setVisibility(View.VISIBLE);
            bar.setVisibility(View.GONE);
            qr.setImageBitmap(bitmap);
        }else {
            qr.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
            bar.setImageBitmap(bitmap);
        }

        // The lookahead keeps a space from being added after a group of four digits that ends the
        // string. For "12345678" the first group gets a trailing space and the second, at the end,
        // does not, giving "1234 5678"; "123456789" gives "1234 5678 9". qrCode must be non-null
        // here.
        String regex ="(\\d{4})(?!$)";
        qrCodeTV.setText(qrCode.replaceAll(regex,"$0 "));
        ImageView cancel = (ImageView) v.findViewById(R.id.bnt_image);
        cancel.setOnClickListener(v1 -> {
            dismiss();
        });
        Dialog d = new Dialog(getActivity(), R.style.dialog);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(v);
        Window dialogWindow = d.getWindow();
        // The window is 70 percent of the width reported by ThemeParkApplication and as tall as
        // its content.
        dialogWindow.setLayout((int) (0.7 * ThemeParkApplication.getInstance().getWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
        d.setCanceledOnTouchOutside(false);

        return d;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs when the fragment leaves its activity, however the dialog was closed, so brightness
        // is reset on every exit path.
        DensityUtils.setScreenBrightness(-1.0f,getActivity());
    }


}
