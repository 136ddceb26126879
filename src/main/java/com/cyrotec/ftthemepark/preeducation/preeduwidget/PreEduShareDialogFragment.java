/*
 * Share dialog for the preschool screens. It reuses the base ShareDialogFragment but supplies its
 * own layout with a close button, and it sizes itself as a centered window. The nested Builder
 * overrides build so the base builder's settings are applied to this subclass.
 */
package com.cyrotec.ftthemepark.preeducation.preeduwidget;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;

public class PreEduShareDialogFragment extends ShareDialogFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Width depends on orientation: half the screen in landscape and 85% otherwise, so a 1080
        // px portrait screen gives 918. This runs on every resume, so the width follows the
        // current orientation.
        int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int orientation = activity.getResources().getConfiguration().orientation;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = (int) (windowWidth * 0.5);
        } else {
            layoutParams.width = (int) (windowWidth * 0.85);
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(com.cyrotec.ftthemepark.R.style.Animation_Center_Show);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the window attributes set in onResume give the dialog its
        // size.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_preedu_share, null);
        RecyclerView rcvShare = (RecyclerView) view.findViewById(R.id.rcv_share);
        TextView tvShareText = (TextView) view.findViewById(R.id.share_text);
        ImageView mImgClose = (ImageView) view.findViewById(R.id.iv_close);

        mImgClose.setOnClickListener(v -> {
            dismiss();
        });
        // An empty shareText keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(shareText)) {
            tvShareText.setText(shareText);
        }

        setupRecycler(rcvShare);
        return view;
    }

    public static class Builder extends ShareDialogFragment.Builder {
        public Builder(Context context) {
            super(context);
        }

        /**
         * 需要重写 build() 方法，将其实例的创建过程转交给子类。
         */
        @Override
        public ShareDialogFragment build() {
            // Creates the subclass instance and runs the inherited apply on it before returning
            // it.
            PreEduShareDialogFragment fragment = new PreEduShareDialogFragment();
            apply(fragment);
            return fragment;
        }
    }

}
