/*
 * Turns the right-hand compound drawable into a clear-text icon, shown only while the field has
 * focus and holds text, and empties the field when a touch is released over it. The view registers
 * itself as its own focus listener and text watcher. The overridden setters keep at most one
 * outside listener of each kind, and the view forwards to it after updating the icon.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 *
 * A editText with cleaning icon
 */

public class CleanableEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener{

    private Drawable clearIcon;
    private boolean focused;
    private TextWatcher externalTextWatcher;
    private OnFocusChangeListener externalFocusListener;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initClearIcon();
    }

    private void initClearIcon() {
        focused = hasFocus();
        // Takes the right drawable and falls back to the end drawable for layouts that set it
        // relatively; the reference is kept so the icon can be removed and put back later.
        clearIcon = getCompoundDrawables()[2];

        if(null == clearIcon){
            clearIcon = getCompoundDrawablesRelative()[2];
        }

        if (clearIcon != null) {
            // Bounds are set once here because setCompoundDrawables, which shows and hides the
            // icon, does not size drawables itself.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }

        setClearIconVisible(false);

        super.setOnFocusChangeListener(this);

        super.addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Only instances of this class are passed to the platform, so this view stays the
        // registered listener; any other listener, null included, replaces the previous outside
        // one instead of adding to it.
        if (l instanceof CleanableEditText) {
            super.setOnFocusChangeListener(l);
        } else {
            this.externalFocusListener = l;
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if(watcher instanceof CleanableEditText){
            super.addTextChangedListener(watcher);
        }else{
            this.externalTextWatcher = watcher;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Comparing with the current right drawable means taps count only while the icon is
        // actually shown.
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null
                && getCompoundDrawables()[2] == clearIcon) {
            // x is the left edge of the icon area: for a 400-pixel-wide view with 60 total right
            // padding and 8 drawable padding it is 332, so an up event between 332 and 400 clears
            // the text.
            int x = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            boolean tappedX = event.getX() > x && event.getX() < getWidth();
            if (tappedX) {
                // Clearing triggers onTextChanged with empty text, which hides the icon; the event
                // still reaches super so normal touch handling runs.
                setText("");
            }
        }

        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        if (clearIcon == null) return; // no icon, nothing to do here
        Drawable icon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus is cached because onTextChanged decides visibility from it, not from hasFocus.
        this.focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));

        if (externalFocusListener != null) {
            externalFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (externalTextWatcher != null) {
            externalTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(this.focused && s.length() > 0);

        if (externalTextWatcher != null) {
            externalTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (externalTextWatcher != null) {
            externalTextWatcher.afterTextChanged(s);
        }
    }
}
