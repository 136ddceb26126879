/*
 * A FrameLayout that inflates a loading layout into itself, shows and hides by visibility, and
 * sets its message text. Inflation happens only when the context is an Activity; otherwise the
 * view has no children, mMsg stays null, and both setMsg calls do nothing.
 */
package com.baidu.ar.pro.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.ar.pro.R;

public class LoadingView extends FrameLayout {

    private TextView mMsg;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // attachToRoot is true, so the inflated views become children of this layout.
            activity.getLayoutInflater().inflate(R.layout.view_loading, this, true);
            mMsg = (TextView) findViewById(R.id.tv_loading_message);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setMsg(int stringId) {
        if (mMsg != null) {
            mMsg.setText(stringId);
        }
    }

    public void setMsg(String message) {
        if (mMsg != null) {
            mMsg.setText(message);
        }
    }
}
