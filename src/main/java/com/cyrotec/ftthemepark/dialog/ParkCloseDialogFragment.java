/*
 * Shows a one-button notice whose body arrives as an HTML string in the fragment arguments.
 * newInstance stores the string. onCreateDialog strips style blocks, turns the rest into plain
 * text and builds a title-less dialog whose OK button dismisses it. onDismiss then passes the
 * dismissal on to the host activity or, failing that, the parent fragment, when either implements
 * DialogInterface.OnDismissListener.
 */
package com.cyrotec.ftthemepark.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParkCloseDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /*
    <style></style>标签清除！Html.FROM_HTML_MODE_COMPACT则是处理换行
     */
    private String stripStyleTags(String htmlContent ) {
        // The lazy quantifiers end each match at the first closing tag, so separate style blocks
        // are removed one at a time and the text between them survives. [\s\S] lets a match span
        // line breaks. Example: "a<style>x</style>b<STYLE>y</STYLE>c" becomes "abc".
        Pattern compile = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE);
        Matcher matcher = compile.matcher(htmlContent );
        return matcher.replaceAll("");
    }


    public static final String TAG = "ParkCloseDialogFragment";
    /**
     * Content must come in through here, because onCreateDialog reads ARG_CONTENT from the
     * arguments, which survive the fragment being re-created.
     */
    public static ParkCloseDialogFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        ParkCloseDialogFragment fragment = new ParkCloseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String ARG_CONTENT = "content";

    private boolean dismissed = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_ok:{
                dismiss();
                break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.close_park_dialog, null);
        TextView tv_title = (TextView)inflate.findViewById(R.id.tip_title);
        tv_title.setText(getString(R.string.close_title));
        TextView tv_content = (TextView)inflate.findViewById(R.id.tip_content);
        // Style blocks are removed before conversion so that only the remaining markup reaches
        // Html.fromHtml.
        String content = stripStyleTags(getArguments().getString(ARG_CONTENT));
        // On API 24 and later, the separator flags give lists, list items, paragraphs, divs,
        // blockquotes and headings single line breaks; older versions use the one-argument call.
        // toString() drops all spans, so only text and line breaks reach the TextView.
        String string = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING)
                        .toString() :
                Html.fromHtml(content).toString();
        tv_content.setText(string );
        Button btn_ok = (Button)inflate.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        // Back can still close it, but taps outside are ignored, so the only other way out is the
        // OK button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity is checked first, and the parent fragment is told only when the activity is
        // not a listener, so one dismissal never reaches both.
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        } else if (getParentFragment() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getParentFragment()).onDismiss(dialog);
        }
    }
}
