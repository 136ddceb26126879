/*
 * Text field capped at four characters that reports its text to one optional listener after each
 * edit, and also reports completion whenever an edit leaves exactly four characters.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input for the last four characters of an ID number. The listener hears every change, and hears
 * textCompleted once all four characters are in.
 */
public class SeparatedEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 4;

    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter keeps the text at four characters or fewer, so the check below can
        // only meet exactly four, never more.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported later.
                if (textChangedListener == null) {
                    return;
                }
                textChangedListener.textChanged(s);
                // Runs on every edit that ends at four characters, so deleting the last one and
                // typing it again reports completion twice; setText with four characters counts as
                // well.
                if (s.length() == MAX_LENGTH) {
                    textChangedListener.textCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {
        void textChanged(CharSequence input);

        void textCompleted(CharSequence text);
    }
}
