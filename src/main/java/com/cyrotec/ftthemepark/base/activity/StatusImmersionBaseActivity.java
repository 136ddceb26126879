/*
 * Base for screens with an immersive status bar. initToolbar makes the system status bar
 * transparent, has ToolbarUtils size view_status in its place, and then styles that view, the
 * toolbar and its titles according to getToolbarMode. The views come from activity_base_immersion
 * unless a subclass returns another layout with the same ids. onCreate runs the base setup and
 * binding, then initToolbar, then initFragment. showTitleBar hides or shows the toolbar and the
 * status view together.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.ToolbarUtils;

/**
 * Description : 沉浸式的状态栏
 */
public abstract class StatusImmersionBaseActivity extends BaseComActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.view_status)
    protected View viewStatus;

    @BindView(R.id.tv_title)
    protected TextView titleCenter;

    @BindView(R.id.tv_right)
    protected TextView titleRight;

    /**
     * The values getToolbarMode may return; any other value leaves the colours and icon untouched.
     */
    protected final int MODE_NORMAL = 0;
    protected final int MODE_DARK = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_immersion;
    }

    /**
     * Override to return MODE_DARK for the black style.
     */
    protected int getToolbarMode() {
        return MODE_NORMAL;
    }

    protected void initToolbar() {
        // The status bar goes transparent first; viewStatus, sized by ToolbarUtils, then supplies
        // the visible colour behind it.
        StatusBarUtils.setTransparent(this);
        ToolbarUtils.setStatusViewHeight(this, viewStatus);

        //初始化Toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        switch (getToolbarMode()) {
            case MODE_NORMAL:
                // Below API 23 the status icons cannot be made dark, so the strip gets
                // color_disable instead of white. From API 23 it is white with dark icons.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    viewStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.color_disable));
                } else {
                    viewStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                    StatusBarUtils.setDarkStatusIcon(this);
                }
                toolbar.setNavigationIcon(R.mipmap.back_black);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                titleCenter.setTextColor(ContextCompat.getColor(this, R.color.color_common_text));
                titleRight.setTextColor(ContextCompat.getColor(this, R.color.color_common_text));
                break;
            case MODE_DARK:
                // Black strip and toolbar with white titles and the R.mipmap.back icon; the status
                // icons are left as they are.
                viewStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                toolbar.setNavigationIcon(R.mipmap.back);
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
                titleCenter.setTextColor(ContextCompat.getColor(this, R.color.white));
                titleRight.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar();

        initFragment(savedInstanceState);
    }

    public void showTitleBar(boolean isShown) {

        int shown = isShown ? View.VISIBLE : View.GONE;

        // Returns early when the toolbar already has the requested visibility. viewStatus follows
        // the toolbar's state, so the two are always switched together.
        if (toolbar.getVisibility() == shown) return;

        toolbar.setVisibility(shown);
        viewStatus.setVisibility(shown);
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

    protected void setTitleRight(@StringRes int title) {
        // Unlike in BaseToolBarActivity, setting the right title also makes it visible.
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(title);
    }

    protected void setTitleCenter(String title) {
        titleCenter.setText(title);
    }

    protected void setTitleRight(String title) {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText(title);
    }

    protected void setTitleCenterColor(int color) {
        titleCenter.setTextColor(color);
    }

    protected void setTitleRightColor(int red) {
        titleRight.setTextColor(red);
    }

    protected void setDrawableRight(int draRightId, int dpMargin) {

        Drawable drawable = getResources().getDrawable(draRightId);
        // setCompoundDrawables draws only a drawable with bounds, so its minimum size is used. The
        // drawable goes in the left slot, before the text, and dpMargin is converted from dp to
        // pixels for the gap.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRight.setCompoundDrawables(drawable, null, null, null);
        titleRight.setCompoundDrawablePadding(DensityUtils.dp2px((Context) this, (float) dpMargin));
    }
}
