/*
 * Shows a one-button prompt whose title, body and button text come from the arguments that
 * newInstance builds. onCreateDialog binds those texts and hides the title when it is null or
 * empty. Tapping the button calls the listener and then dismisses the dialog. onStart sizes the
 * window to 80% of the screen width with wrapped height.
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
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

public class WithdrawCashPromptDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Tag string for callers that add or look up this dialog by tag.
     */
    public static final String TAG = "WithdrawCashPromptDialogFragment";
    private static final String CONTENT_KEY = "content";
    private static final String TITLE_KEY = "title";
    public static final String BUTTON_CONTENT_KEY = "btnContent";
    /**
     * Must be set with setListener before the button is tapped, because onClick calls it without a
     * null check.
     */
    private OnConfirmListener listener;

    /**
     * A null or empty title hides the title view. The content and button text are shown as given.
     */
    public static WithdrawCashPromptDialogFragment newInstance(String title,String content,String btnContent) {
        WithdrawCashPromptDialogFragment fragment = new WithdrawCashPromptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY,title);
        bundle.putString(CONTENT_KEY,content);
        bundle.putString(BUTTON_CONTENT_KEY,btnContent);
        fragment.setArguments(bundle);
        return fragment;
    }


    public OnConfirmListener getListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is wired to this handler.
        switch (v.getId()) {
            case R.id.tv_sure:
                // The listener runs before dismiss, while the fragment is still attached.
                listener.onClick();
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
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.tip_withdraw_cash, null);
        String title = getArguments().getString(TITLE_KEY);
        String content = getArguments().getString(CONTENT_KEY);
        String btnContent = getArguments().getString(BUTTON_CONTENT_KEY);
        Object btnContent1 = getArguments().get(BUTTON_CONTENT_KEY);
        TextView mTvTitle = (TextView) dialogView.findViewById(R.id.title);
        TextView mTvContent = (TextView) dialogView.findViewById(R.id.tv_content);
        TextView mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvContent.setText(content);
        mTvSure.setText(btnContent);
        mTvSure.setOnClickListener(this);

        if (TextUtils.isEmpty(title)){
            mTvTitle.setVisibility(View.GONE);
        }else{
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Back and outside touches close the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getActivity().getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        // Uses 80% of the display width; for example, a 1080 px display gives an 864 px wide
        // dialog.
        dialog.getWindow().setLayout((int)(metrics.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);

    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired when the confirm button is tapped.
     */
    public interface OnConfirmListener {
        void onClick();
    }

}
