/*
 * Shows a QR code for a text string inside the dialog that BarCodeDialogFragment provides.
 * newInstance passes the text under the "bar_code" argument, and createContentView renders barCode
 * into a square bitmap.
 */
package com.cyrotec.ftthemepark.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;

import java.io.UnsupportedEncodingException;

public class QrCodeDialogFragment extends BarCodeDialogFragment {


    public static QrCodeDialogFragment newInstance(String content) {

        QrCodeDialogFragment dialog = new QrCodeDialogFragment();
        Bundle args = new Bundle();
        args.putString("bar_code", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected View createContentView() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_qr_code, null);
        v.setOnClickListener(this);
        ImageView qrCode = (ImageView) v.findViewById(R.id.img_barCode);
        try {
            // The bitmap is 400 pixels on a side whatever the density, and is then animated up to
            // 1.5 times that size. If encoding fails the dialog is dismissed, but the inflated
            // view is still returned with no image.
            Bitmap bitmap = BarcodeBitmaps.createQrBitmap(barCode, 400);
            qrCode.setImageBitmap(bitmap);
            qrCode.animate().scaleX(1.5f).scaleY(1.5f);
        } catch (WriterException e) {
            e.printStackTrace();
            dismiss();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            dismiss();
        }
        return v;
    }
}
