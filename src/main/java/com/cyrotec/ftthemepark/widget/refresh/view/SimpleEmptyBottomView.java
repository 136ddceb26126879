/*
 * Provides a refresh footer for the empty case that inflates view_refresh_empty_bottom into itself
 * when constructed and offers itself as the bottom view. reset does nothing, because there is no
 * state to clear.
 */
package com.cyrotec.ftthemepark.widget.refresh.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.refresh.RefreshBottom;

public class SimpleEmptyBottomView extends LinearLayout implements RefreshBottom {

    public SimpleEmptyBottomView(Context context) {
        this(context,null);
    }

    private void addEmptyBottomLayout() {
        // The parent is passed without attaching so the layout's layout params apply when addView
        // adds it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_empty_bottom,this,false);
        this.addView(view);
    }

    public SimpleEmptyBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEmptyBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addEmptyBottomLayout();
    }

    @Override
    public View getBottomView() {
        // The view handed out is this container, not the inflated child.
        return this;
    }

    @Override
    public void reset() {

    }
}
