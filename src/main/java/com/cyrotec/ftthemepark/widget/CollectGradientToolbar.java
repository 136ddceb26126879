/*
 * Vertical header with a status bar spacer, a toolbar, a title, a right-hand text menu and a
 * Lottie collect animation; it switches between a normal look and a gradient look as content
 * scrolls. updateScrollAlpha drives this: the white background fades in with scroll distance, and
 * crossing half the visible height swaps the icons, menu background and text colors between the
 * two stored styles. setNormalStyle and setGradientStyle only store resource ids, and applyStyle
 * stores the normal style and shows it at once. Child views are found in onFinishInflate, so every
 * other method depends on that call having run.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.ColorUtils;

public class CollectGradientToolbar extends LinearLayout {

    // 工具栏叠加渐变色
    private FrameLayout gradientLayout;
    private Toolbar toolbar;
    // 标题
    private TextView titleView;
    private TextView menuView;
    private View shadowView;
    private LottieAnimationView collectAnimation;

    private View statusBarView;
    private Context context;

    // default
    // 默认左侧箭头返回icon
    private int toolbarIcon = R.mipmap.back;
    /**
     * Navigation icon used once the toolbar is active; setGradientStyle replaces it.
     */
    private int toolbarGradientIcon = R.mipmap.back_black;

    // 默认菜单图标
    private int menuDrawableRes;
    private int menuBackgroundRes;
    private int menuGradientIcon;
    private int menuGradientBackground;

    // 默认显示标题
    private boolean isTitleHide = false;

    // 工具栏是否已切换为渐变样式
    private boolean isActive = false;

    public CollectGradientToolbar(Context context) {
        this(context, null);
        onFinishInflate();
    }

    public CollectGradientToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Children are attached to this view and looked up in onFinishInflate. That method runs
        // only when the view is inflated from XML, so the one-argument constructor calls it itself.
        LayoutInflater.from(context).inflate(R.layout.view_collect_gradient_toolbar, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        gradientLayout = (FrameLayout) findViewById(R.id.fl_toolbar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);

        menuView = (TextView) findViewById(R.id.tv_right);
        collectAnimation = (LottieAnimationView) findViewById(R.id.collect_right);
        statusBarView = findViewById(R.id.view_status);
        shadowView = findViewById(R.id.view_shadow);

        ToolbarUtils.fitStatusBarHeight(getContext(), new View[]{statusBarView});
    }

    public void setToolbarIcon(int toolbarIcon) {
        // Passing -1 stores -1 for the menu icon and background and clears both on screen, since
        // those setters treat any id of 0 or less as none.
        applyStyle(toolbarIcon, -1, -1);
    }

    /**
     * Nothing changes on screen here; updateScrollAlpha uses these ids the next time it crosses
     * back below the midline while active.
     */
    public void setNormalStyle(int toolbarIcon, int menuIcon, int menuBackground) {
        this.toolbarIcon = toolbarIcon;
        this.menuDrawableRes = menuIcon;
        this.menuBackgroundRes = menuBackground;
    }

    public void setGradientStyle(int gradientIcon, int menuIcon, int menuBackground) {
        this.setToolbarGradientIcon(gradientIcon);
        this.setMenuGradientIcon(menuIcon);
        this.setMenuGradientBackground(menuBackground);
    }

    /**
     * isActive is left unchanged, so if this is called while the gradient style is active, the
     * normal icons stay until the scroll drops below the midline and comes back past it.
     */
    public void applyStyle(int toolbarIcon, int menuIcon, int menuBackground) {
        setNormalStyle(toolbarIcon, menuIcon, menuBackground);

        toolbar.setNavigationIcon(toolbarIcon);
        setMenuDrawable(menuIcon);
        setMenuBackground(menuBackground);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMenuTitle(String title) {
        menuView.setText(title);
    }

    public void setTitle(int title){
        titleView.setText(title);
    }

    public void setTitleHiddenMode(boolean flag) {
        this.isTitleHide = flag;

        // The title is hidden only when hidden mode is on and the toolbar is in its normal style;
        // in the gradient style it stays visible.
        titleView.setVisibility(isTitleHide && !isActive ? View.GONE : View.VISIBLE);
    }

    public void setToolbarBottom(int px) {
        gradientLayout.setPadding(0, 0, 0, px);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setMenuDrawable(int id) {
        // An id of 0 or less removes any menu icon.
        if (id <= 0) {
            menuView.setCompoundDrawables(null, null, null, null);
            return;
        }

        Drawable drawable = getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // 设置textView图片(上下左右更改图片)
        menuView.setCompoundDrawables(drawable, null, null, null);
    }

    private void setMenuBackground(int background) {
        // The same rule as setMenuDrawable: an id of 0 or less removes the background.
        if (background <= 0) {
            menuView.setBackground(null);
            return;
        }

        menuView.setBackgroundResource(background);
    }

    /**
     * 工具栏返回icon设置
     */
    public void setToolbarGradientIcon(int toolbarIcon) {
        this.toolbarGradientIcon = toolbarIcon;
    }

    /**
     * 工具栏右侧icon设置
     */
    public void setMenuGradientIcon(int menuIcon) {
        this.menuGradientIcon = menuIcon;
    }

    /**
     * 工具栏右侧 背景设置
     */
    public void setMenuGradientBackground(int menuBackground) {
        this.menuGradientBackground = menuBackground;
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * 设置右侧选项 点击事件监听
     */
    public void setMenuListener(OnClickListener listener) {
        // One listener serves both the text menu and the animation, so a tap on either reaches the
        // same handler.
        menuView.setOnClickListener(listener);
        collectAnimation.setOnClickListener(listener);
    }

    public void updateScrollAlpha(int visibleHeight, int y) {
        // The scroll fraction is capped at 1, then scaled to 0–255 and rounded: visibleHeight 400
        // and y 100 give 0.25, then 64.25, cast to 64.
        float alpha = y * 1.f / visibleHeight;
        alpha = alpha > 1 ? 1f : alpha;
        alpha = 255.f * alpha + 0.5f;
        int color = ContextCompat.getColor(context, R.color.white);
        int convertColor = ColorUtils.withAlpha(color, (int) alpha);

        // API 23 以下状态栏背景使用 color_disable 颜色
        int disableColor = Build.VERSION.SDK_INT < 23 ? ColorUtils.withAlpha(ContextCompat.getColor(context, R.color.color_disable), (int) alpha) : convertColor;

        // update background alpha
        gradientLayout.setBackgroundColor(convertColor);
        statusBarView.setBackgroundColor(disableColor);

        // Below half of visibleHeight the normal style is kept and the toolbar fades out as y
        // rises; from half onward the gradient style is used and the toolbar fades back in,
        // reaching full opacity at visibleHeight.
        int middleLine = visibleHeight / 2;
        if (y < middleLine) {
            // The isActive flag makes the style swap happen once per crossing instead of on every
            // scroll callback.
            if (isActive) {
                // 这里还原icon
                toolbar.setNavigationIcon(toolbarIcon);
                setMenuDrawable(menuDrawableRes);
                setMenuBackground(menuBackgroundRes);

                titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
                menuView.setTextColor(ContextCompat.getColor(context, R.color.white));
                shadowView.setVisibility(View.GONE);
                isActive = false;

                if (isTitleHide) {
                    titleView.setVisibility(View.GONE);
                }
            }

            // With visibleHeight 400 the midline is 200, so y 50 gives toolbar alpha 0.75 and y
            // close to 200 gives almost 0.
            alpha = 1.f - y * 1.f / middleLine;
        } else {
            if (!isActive) {
                // 这里切换成渐变样式icon
                toolbar.setNavigationIcon(toolbarGradientIcon);
                setMenuDrawable(menuGradientIcon);
                setMenuBackground(menuGradientBackground);

                titleView.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                menuView.setTextColor(ContextCompat.getColor(context, R.color.color_common_text));
                isActive = true;

                if (isTitleHide) {
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            // y 300 gives 0.5; y 400 or more is capped at 1, and only then does the shadow appear.
            alpha = 1.f * (y - middleLine) / middleLine;

            alpha = alpha > 1f ? 1.f : alpha;
            shadowView.setVisibility(alpha >= 1.f ? View.VISIBLE : View.GONE);
        }

        // 设置工具栏透明度
        toolbar.setAlpha(alpha);
    }


    /**
     * 显示正在收藏中动画
     */
    public void showLoadingAnimation() {
        collectAnimation.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.INVISIBLE);
        // resumeAnimation carries on from the current progress instead of starting over.
        collectAnimation.resumeAnimation();
    }

    /**
     * 显示菜单文字
     */
    public void showMenuText() {
        collectAnimation.setVisibility(View.GONE);
        menuView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示或隐藏右侧收藏按钮（文字和动画）
     */
    public void setCollectVisibility(boolean visible) {
        // Showing restores only the text; the animation keeps whatever visibility it had.
        menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            collectAnimation.setVisibility(View.GONE);
        }
    }
}
