/*
 * Shows a dismissable dialog whose body is HTML text passed in through newInstance. The content
 * string travels in the fragment arguments, is read back in onCreate, and onCreateDialog inflates
 * the layout, recolours its background and renders the text. Tapping the close image or touching
 * outside the dialog ends it.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ui.AlignTextView;

public class BookDialogFragement extends DialogFragment {

    private int layRes;
    private String content;
    private String title;

    /**
     * Keeps the content in the arguments bundle under CONTENT rather than only in a field, so the
     * framework can restore it when it recreates the fragment.
     */
    public static BookDialogFragement newInstance(String content) {
        BookDialogFragement fragment = new BookDialogFragement();

        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only when the fragment was built without newInstance; content then
        // stays null.
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View lay = LayoutInflater.from(getActivity()).inflate(R.layout.book_dialog, null);

        ViewGroup mRootId= (ViewGroup) lay.findViewById(R.id.dialog_id);
        ImageView mBntImage = (ImageView) lay.findViewById(R.id.bnt_image);
        AlignTextView mTextTitle = (AlignTextView) lay.findViewById(R.id.text_content);
        // The cast requires the layout root's background to be a GradientDrawable, or it throws
        // ClassCastException; fill and 1px stroke share one colour, so no separate border shows.
        GradientDrawable rootDrawable= (GradientDrawable) mRootId.getBackground();
        rootDrawable.setColor(ContextCompat.getColor(getContext(), R.color.view_bg_col));
        rootDrawable.setStroke(1, ContextCompat.getColor(getContext(), R.color.view_bg_col));
        // Html.fromHtml turns markup into styled spans, so content may carry formatting such as
        // bold or line breaks.
        mTextTitle.setText(Html.fromHtml(content));

        mBntImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // requestWindowFeature must come before setContentView; the framework throws if it is
        // requested after content is added.
        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lay);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public static final String CONTENT = "content";

    public static final String TAG = BookDialogFragement.class.getSimpleName();

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
