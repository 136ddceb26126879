/*
 * Confirmation dialog with a title, body text, a confirm button and a cancel button that reports
 * confirmation to the hosting activity. newInstance packs title and content into the arguments,
 * onAttach requires the host to implement OnDialogSure, onCreate reads the arguments back, and
 * onCreateDialog builds and styles the views. One onClick handles all three clickable views: the
 * close image and cancel only dismiss, while confirm calls onSure on the host and then dismisses.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.AlignTextView;

/**
 *
 * 领取发票弹出框
 */
public class ReceiptDialogFragement extends DialogFragment implements View.OnClickListener {

    private String content;
    private String title;

    public static ReceiptDialogFragement newInstance(String title,String content) {
        ReceiptDialogFragement fragment = new ReceiptDialogFragement();
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Fails fast with a RuntimeException when the host does not implement OnDialogSure, which lets
     * onClick call mOnDialogSure without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDialogSure) {
            mOnDialogSure = (OnDialogSure) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDialogSure");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT);
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View lay = LayoutInflater.from(getActivity()).inflate(R.layout.receipt_dialog, null);

        ViewGroup mRootId= (ViewGroup) lay.findViewById(R.id.dialog_id);
        ImageView mBntImage = (ImageView) lay.findViewById(R.id.bnt_image);
        TextView mtTitle = (TextView) lay.findViewById(R.id.title);
        AlignTextView mTextTitle = (AlignTextView) lay.findViewById(R.id.text_content);
        AppCompatButton mSureBtn = (AppCompatButton) lay.findViewById(R.id.sure_btn);
        AppCompatButton mCancelBtn = (AppCompatButton) lay.findViewById(R.id.cancel_btn);
        mtTitle.setText(title);
        // Every background below is cast to GradientDrawable and recoloured at runtime: the root
        // uses the view background colour, cancel a light grey and confirm orange. Fill and stroke
        // share each colour, so the border blends in.
        GradientDrawable rootDrawable= (GradientDrawable) mRootId.getBackground();
        rootDrawable.setColor(ContextCompat.getColor(getContext(), R.color.view_bg_col));
        rootDrawable.setStroke(1, ContextCompat.getColor(getContext(), R.color.view_bg_col));
        GradientDrawable cancelBtnDrawable= (GradientDrawable) mCancelBtn.getBackground();
        cancelBtnDrawable.setColor(ContextCompat.getColor(getContext(), R.color.low_gray1));
        cancelBtnDrawable.setStroke(1, ContextCompat.getColor(getContext(), R.color.low_gray1));
        GradientDrawable sureBtnDrawable= (GradientDrawable) mSureBtn.getBackground();
        sureBtnDrawable.setColor(ContextCompat.getColor(getContext(), R.color.orange));
        sureBtnDrawable.setStroke(1, ContextCompat.getColor(getContext(), R.color.orange));
        // Content is set as plain text here, unlike the HTML body of the book dialog, so any
        // markup would appear literally.
        mTextTitle.setText(content);

        // The fragment itself handles all three views; onClick tells them apart by id.
        mBntImage.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mSureBtn.setOnClickListener(this);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lay);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static final String TITLE ="title";
    public static final String CONTENT ="content";

    public static final String TAG = ReceiptDialogFragement.class.getSimpleName();

    /**
     * Host callback assigned in onAttach; only the confirm button uses it.
     */
    private OnDialogSure mOnDialogSure;
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // Close image and cancel share one branch; any other id does nothing.
        switch (v.getId()){
            case R.id.bnt_image:
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.sure_btn:
                // onSure runs before dismiss, so the host reacts while the dialog is still
                // showing.
                mOnDialogSure.onSure();
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the host activity to learn that the user pressed confirm.
     */
    public interface OnDialogSure{
        void onSure();
    }
}
