/*
 * Builds a vertical bar from an inflated layout holding a status view, a toolbar frame, the
 * toolbar, a title view, a menu text view and a shadow view, and fades it in as content scrolls.
 * Icons, menu backgrounds and text colors come in two sets: a normal set used below the midpoint
 * of the scroll range, and a gradient set used at or past it. setNormalIcons and the gradient
 * setters only store values. updateScrollAlpha applies a set when the scroll crosses the midpoint,
 * using mIsGradient to remember which side it is on. setToolbarStyle stores the normal set and
 * applies it at once.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.ColorUtils;

public class GradientToolbar extends LinearLayout {

    /**
     * Kept for the color lookups in updateScrollAlpha.
     */
    private Context mContext;
    private FrameLayout mToolbarLayout;
    private Toolbar mToolbar;
    private TextView mTitleView;
    private TextView mMenuText;
    private View mStatusView;
    private View mShadow;

    /**
     * When true, the title is hidden in the normal state and shown in the gradient state; see
     * setTitleHiddenMode and updateScrollAlpha.
     */
    private boolean hideTitle = false;
    /**
     * True once updateScrollAlpha has switched to the gradient set. It starts false, so a first
     * call below the midpoint does not reapply the normal set, and whatever setToolbarStyle
     * applied stays on screen.
     */
    private boolean mIsGradient = false;

    /**
     * Toolbar normal状态时ico
     */
    private int mMenuIco;
    /**
     * Menu icon applied on entering the gradient state; 0 or below clears the icon at that point.
     */
    private int mMenuGradientIco;

    /**
     * Navigation icon restored on leaving the gradient state; setNormalIcons and setToolbarStyle
     * overwrite it.
     */
    private int mBackIco = R.mipmap.back;
    private int mToolbarGradientIco = R.mipmap.back_black;

    /**
     * Normal and gradient menu backgrounds; a value of 0 or below clears the background when it is
     * applied.
     */
    private int mMenuBackground;
    private int mMenuGradientBackground;

    public GradientToolbar(Context context) {
        this(context, null);
    }

    /**
     * Inflates with attachToRoot true, so the layout is added to this view, then stacks the
     * children vertically.
     */
    public GradientToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_gradient_toolbar,this, true);
        setOrientation(VERTICAL);
        // Runs after the child layout is inflated. Every setter below uses these child views.
        mToolbarLayout = (FrameLayout) findViewById(R.id.fl_toolbar);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mMenuText = (TextView) findViewById(R.id.tv_right);
        mStatusView = findViewById(R.id.view_status);
        mShadow = findViewById(R.id.view_shadow);
        ToolbarUtils.fitStatusBarHeight(getContext(), new View[]{mStatusView});
    }

    /**
     * 添加menu背景
     *
     * @param drawableRes
     */
    private void setMenuBackground(int drawableRes) {
        // Resource ids are positive, so 0 or -1 (as passed by setBackIcon) removes the background
        // instead of loading a resource.
        if (drawableRes > 0) {
            mMenuText.setBackgroundResource(drawableRes);
        } else {
            mMenuText.setBackground(null);
        }
    }

    /**
     * Passes -1 for the menu icon and background, so this also stores -1 as the normal menu values
     * and clears the current menu icon and background.
     */
    public void setBackIcon(int backIconRes) {
        setToolbarStyle(backIconRes, -1, -1);
    }

    /**
     * 设置navIcon，menuIcon，menuBackground--未渐变状态
     *
     * @param navIcon
     * @param menuIcon
     * @param menuBackground
     */
    public void setNormalIcons(int navIcon, int menuIcon, int menuBackground) {
        // Only stores the normal set. Nothing changes on screen until updateScrollAlpha moves back
        // below the midpoint from the gradient state.
        mBackIco = navIcon;
        mMenuIco = menuIcon;
        mMenuBackground = menuBackground;
    }

    /**
     * 设置navIcon，menuIcon，menuBackground--渐变状态
     *
     * @param toolbarIco
     * @param menuIco
     * @param menuBackground
     */
    public void setGradientIcons(int toolbarIco, int menuIco, int menuBackground) {
        // Only stores the gradient set. It is applied the next time updateScrollAlpha reaches the
        // midpoint from the normal state.
        setToolbarGradientIcon(toolbarIco);
        setMenuGradientIcon(menuIco);
        setMenuGradientBackground(menuBackground);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 添加menu图片
     *
     * @param drawableRes
     */
    public void setMenuDrawable(int drawableRes) {
        // setCompoundDrawables needs bounds, so the drawable is sized to its minimum width and
        // height and placed left of the menu text; 0 or below removes it.
        if (drawableRes > 0) {
            Drawable drawable = getResources().getDrawable(drawableRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mMenuText.setCompoundDrawables(drawable, null, null, null);
        } else {
            mMenuText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置menu渐变背景
     *
     * @param drawableRes
     */
    public void setMenuGradientBackground(int drawableRes) {
        mMenuGradientBackground = drawableRes;
    }

    /**
     * 设置menu渐变图标
     *
     * @param drawableRes
     */
    public void setMenuGradientIcon(int drawableRes) {
        mMenuGradientIco = drawableRes;
    }

    public void setMenuListener(OnClickListener listener) {
        mMenuText.setOnClickListener(listener);
    }

    public void setMenuTitle(String title) {
        mMenuText.setText(title);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setTitle(int titleRes) {
        mTitleView.setText(titleRes);
    }

    /**
     * 设置是否隐藏Title
     * 当图标和标题不能同时展示时设置
     *
     * @param hide
     */
    public void setTitleHiddenMode(boolean hide) {
        // The title is hidden only while hide is set and the toolbar is in the normal state; in
        // the gradient state it stays visible.
        hideTitle = hide;
        mTitleView.setVisibility(hide && !mIsGradient ? GONE : VISIBLE);
    }

    public void setToolbarBottom(int bottom) {
        // Replaces all padding of the toolbar frame, so the left, top and right padding become 0.
        mToolbarLayout.setPadding(0, 0, 0, bottom);
    }

    /**
     * 设置Toolbar渐变图片
     * @param drawableRes
     */
    public void setToolbarGradientIcon(int drawableRes) {
        mToolbarGradientIco = drawableRes;
    }

    public void setToolbarHeight(int height) {
        // Edits the toolbar's existing layout params in place; calling setLayoutParams again makes
        // the new height take effect on the next layout.
        ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
        params.height = height;
        mToolbar.setLayoutParams(params);
    }

    /**
     * 设置Toolbar的属性
     *
     * @param toolbarIco
     * @param menuIco
     * @param menuBackground
     */
    public void setToolbarStyle(int toolbarIco, int menuIco, int menuBackground) {
        // Stores the values as the normal set and applies them at once, unlike setNormalIcons.
        setNormalIcons(toolbarIco, menuIco, menuBackground);

        mToolbar.setNavigationIcon(toolbarIco);
        setMenuDrawable(menuIco);
        setMenuBackground(menuBackground);
    }

    /**
     * 根据ScrollRange和滑动的距离和调节透明度
     *
     * @param scrollRange
     * @param scrollY
     */
    public void updateScrollAlpha(int scrollRange, int scrollY) {
        //区间
        float boundary1 =  scrollY * 1.0f / scrollRange;
        // Capping at 1 keeps alpha at 255 once the scroll passes the range. With scrollRange 400
        // and scrollY 100 the fraction is 0.25, and alpha is (int)(63.75 + 0.5) = 64, rounded to
        // nearest.
        if (boundary1 > 1) {
            boundary1 = 1;
        }
        //四舍五入
        int alpha = (int) (255 * boundary1 + 0.5f);

        // The frame background is white at that alpha, so it goes from transparent at scrollY 0 to
        // opaque at the end of the range.
        int color = ContextCompat.getColor(mContext, R.color.white);
        color = ColorUtils.withAlpha(color, alpha);

        int statusColor = color;
        //设置状态栏颜色
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the status view uses color_disable at the same alpha instead of white.
            statusColor = ColorUtils.withAlpha(
                    ContextCompat.getColor(mContext, R.color.color_disable), alpha);
        }

        mToolbarLayout.setBackgroundColor(color);
        mStatusView.setBackgroundColor(statusColor);

        //中点
        int boundary2 = scrollRange / 2;
        //透明度
        float alphaProportion = 1.0f;

        // The midpoint is integer division, so a range of 401 gives 200. Below it the toolbar
        // alpha falls from 1 toward 0: scrollY 100 of 400 gives 1 - 100/200 = 0.5.
        if (scrollY < boundary2) {
            //临近minimumHeight时透明较高
            alphaProportion = 1.0f - (scrollY * 1.0f) / boundary2;
            // The swap runs only on the call that crosses back below the midpoint, so later scroll
            // events do not reset icons and colors each time.
            if (mIsGradient) {
                //图标变色
                mToolbar.setNavigationIcon(mBackIco);
                setMenuDrawable(mMenuIco);
                setMenuBackground(mMenuBackground);
                mTitleView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mMenuText.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                mShadow.setVisibility(GONE);

                mIsGradient = false;

                if (hideTitle) {
                    //隐藏标题
                    mTitleView.setVisibility(GONE);
                }
            }
        } else {
            //临近maximumHeight时透明度较低
            if (!mIsGradient) {
                //当图片渐变变化时，需要显示状态栏和标题
                mToolbar.setNavigationIcon(mToolbarGradientIco);
                //设置右侧图片
                setMenuDrawable(mMenuGradientIco);
                setMenuBackground(mMenuGradientBackground);
                //设置标题颜色
                mTitleView.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_common_text));
                //设置右侧TextView颜色
                mMenuText.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_common_text));

                mIsGradient = true;

                if (hideTitle) {
                    //显示标题
                    mTitleView.setVisibility(VISIBLE);
                }
            }
            // Past the midpoint the toolbar alpha rises again from 0. scrollY 300 of 400 gives
            // (300 - 200)/200 = 0.5, and 400 or more is capped at 1.
            alphaProportion = (scrollY - boundary2) * 1.0f / boundary2;
            if (alphaProportion > 1) {
                alphaProportion = 1;
            }

            // The shadow shows only once the alpha reaches 1, meaning scrollY is at least twice
            // the midpoint.
            mShadow.setVisibility(alphaProportion >= 1 ? VISIBLE : GONE);
        }

        //调节透明度
        mToolbar.setAlpha(alphaProportion);
    }
}
