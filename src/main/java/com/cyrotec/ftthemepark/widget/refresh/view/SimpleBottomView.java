/*
 * Provides a refresh footer that inflates view_refresh_bottom into itself at construction and
 * offers itself as the bottom view. reset has nothing to restore, because the view holds no state.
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

public class SimpleBottomView extends LinearLayout implements RefreshBottom {

    public SimpleBottomView(Context context) {
        this(context,null);
    }

    private void addBottomLayout() {
        // Inflating with this as parent but not attaching keeps the layout's own layout params,
        // which addView then uses.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_bottom,this,false);
        this.addView(view);
    }

    public SimpleBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addBottomLayout();
    }

    @Override
    public View getBottomView() {
        // Returns the wrapper itself, so callers place this LinearLayout and its inflated child.
        return this;
    }

    @Override
    public void reset() {

    }
}
