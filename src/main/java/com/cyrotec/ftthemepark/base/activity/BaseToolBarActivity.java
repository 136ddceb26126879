/*
 * Base for screens with a toolbar. The toolbar and three title TextViews are bound by ButterKnife
 * during BaseComActivity.onCreate; then initToolbar makes the navigation button finish the
 * activity and colours the status bar, and only after that does initFragment run. The setters
 * below change title text, colours, background and navigation icon, and rely on that binding.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * Description : 带toolbar的情况下继承此Activity
 */
public abstract class BaseToolBarActivity extends BaseComActivity {

    /**
     * Filled by BaseToolBarActivity_ViewBinding; a layout without R.id.toolbar fails when
     * ButterKnife binds.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.title_center)
    protected TextView titleCenter;

    @BindView(R.id.title_left)
    protected TextView titleLeft;

    @BindView(R.id.tv_right)
    protected TextView titleRight;

    protected void initToolbar() {

        //初始化Toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    // Below API 23 the status bar gets color_disable. From API 23 it is white with light status
    // bar mode, which needs that level, so the icons turn dark on the white bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_disable), 0);
        } else {
            StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0);
            StatusBarUtils.setLightStatusBar(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the bound views exist, and before initFragment so
        // subclasses can override what it sets.
        initToolbar();

        initFragment(savedInstanceState);
    }


    protected void setToolbarBackground(@DrawableRes int drawable) {
        toolbar.setBackground(getResources().getDrawable(drawable));
    }

    protected void setNavigationIcon(@DrawableRes int drawable) {
        toolbar.setNavigationIcon(drawable);
    }

    protected void setTitleCenter(@StringRes int title) {
        titleCenter.setText(title);
    }

    protected void setTitleLeft(@StringRes int title) {
        titleLeft.setText(title);
    }

    protected void setTitleRight(@StringRes int title) {
        titleRight.setText(title);
    }

    protected void setTitleCenter(String title) {
        titleCenter.setText(title);
    }

    protected void setTitleLeft(String title) {
        titleLeft.setText(title);
    }

    protected void setTitleRight(String title) {
        titleRight.setText(title);
    }

    protected void setTitleCenterColor(int color) {
        titleCenter.setTextColor(color);
    }

    protected void setTitleRightColor(int red) {
        titleRight.setTextColor(red);
    }
}
