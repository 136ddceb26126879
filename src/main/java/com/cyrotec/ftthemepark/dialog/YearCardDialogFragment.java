/*
 * Shows a year-card head image in a dialog with no title bar that closes when the user taps
 * outside it. The host context must implement HeadImageProvider: onAttach casts and stores it, and
 * onCreateDialog later asks it for the image address and hands that to the round-image loader with
 * the inflated ImageView.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

public class YearCardDialogFragment extends DialogFragment {

    public static final String IMAGE_SOURCE_KEY = "imagsource";

    private HeadImageProvider headImageProvider;

    /**
     * 提供年卡头像地址
     */
    public interface HeadImageProvider {
        String getHeadImageUrl();
    }

    public static YearCardDialogFragment newInstance() {
        return new YearCardDialogFragment();
    }

    public static final String TAG = "YearCardDialogFragment";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the attaching context does not implement
        // HeadImageProvider.
        headImageProvider = (HeadImageProvider) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_year_head, null);
        ImageView yearHeadImageIV = (ImageView) view.findViewById(R.id.year_head_img);
        // The address is read each time the dialog is built, so a recreated dialog picks up the
        // provider's current value.
        String imgUrl = headImageProvider.getHeadImageUrl();

        ImageLoader.loadRoundImage(getActivity()
                ,DensityUtils.toImageUrl(imgUrl),R.mipmap.touxiang
        ,5, ImageCorners.Corner.ALL,yearHeadImageIV);
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);

        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
