/*
 * Drives the floating bar that moves with the scrolling header. Each time the header moves,
 * onDependentViewChanged turns the header's translation into a progress value. Progress is 1 when
 * the header is fully shown and 0 when it is collapsed to collapsed_header_height. That value sets
 * the bar's offset, its height, a cross-fade between the two nav views, and the background.
 */
package com.cyrotec.ftthemepark.discovery.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.cyrotec.ftthemepark.R;

import java.lang.ref.WeakReference;

/**
 * 发现 头悬浮
 */

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {

    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Only layoutDependsOn sets this, so getHeader must not run before CoordinatorLayout has
     * matched the header.
     */
    private WeakReference<View> headerRef;

    private HorizontalScrollView scrollNav;
    private RadioGroup navBar;

    private ImageView routeImage;
    private ImageView projectImage;
    private ImageView performImage;
    private ImageView msImage;
    private Context context;

    private View getHeader() {
        return headerRef.get();
    }

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only the view with id scrolling_header is accepted, so the dependency in
        // onDependentViewChanged is always that header.
        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            headerRef = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: header height 600, collapsed height 100 and translationY -250 give progress 1 -
        // 250/500 = 0.5; translationY 0 gives 1, and -500 gives 0.
        Resources res = getHeader().getResources();//header resource
        //child为悬浮栏，dependency为滚动头部
        float progress = 1.f - Math.abs(dependency.getTranslationY() / (dependency.getHeight() - res.getDimension(R.dimen.collapsed_header_height)));
        //使child悬浮栏的上移距离随R.dimen.init_float_offset_y按进度变化
        child.setTranslationY(res.getDimension(R.dimen.init_float_offset_y) * progress);
        //Valueupdate 根据值的变化更改背景颜色
        child.setBackgroundColor((Integer) argbEvaluator.evaluate(progress, res.getColor(R.color.white), res.getColor(R.color.white)));

        //更改child高度，以及自动隐藏
        float floatingMinHeight = res.getDimension(R.dimen.collapsed_float_height);//悬浮控件折叠后高度
        float floatingTotalHeight = res.getDimension(R.dimen.init_float_height);//悬浮启动高度
        // The height shrinks linearly with progress; a collapsed height of 40, an initial height
        // of 100 and progress 0.5 give 40 + 60 * 0.5 = 70.
        int floatingHeight = (int) (floatingMinHeight + (floatingTotalHeight - floatingMinHeight) * progress);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();//获取悬浮控件的布局属性
        lp.height = floatingHeight;//给悬浮控件设置高度
        // Setting the params back makes the new height take effect on the next layout.
        child.setLayoutParams(lp);

        //渐变代码

        float alpha = 1.f - Math.abs(2*dependency.getTranslationY() / (dependency.getHeight() - res.getDimension(R.dimen.collapsed_header_height)));
        // At progress 0.5 the doubled ratio is 1, so alpha is 0 and alpha2 is 0. The scroll nav
        // fades out over the first half of the collapse, and the nav bar fades in over the second
        // half.
        if(scrollNav == null){
            scrollNav = (HorizontalScrollView) child.findViewById(R.id.sv_nav);
        }
        scrollNav.setAlpha(alpha);
        float alpha2 = Math.abs(2*dependency.getTranslationY() / (dependency.getHeight() - res.getDimension(R.dimen.collapsed_header_height))) - 1.f;
        if(navBar == null){
            navBar = (RadioGroup) child.findViewById(R.id.top_nav_bar);
        }
        navBar.setAlpha(alpha2);

        if(routeImage == null){
            routeImage = (ImageView) child.findViewById(R.id.rout_img);
        }
        if(projectImage == null){
            projectImage = (ImageView) child.findViewById(R.id.project_img);
        }
        if(performImage == null){
            performImage = (ImageView) child.findViewById(R.id.perform_img);
        }
        if(msImage == null){
            msImage = (ImageView) child.findViewById(R.id.ms_img);
        }

        // The swap happens only when progress crosses 0.5, and checking the current visibility
        // avoids resetting it on every call. The background resource chosen here replaces the
        // colour set above.
        if(progress < 0.5){
            if(scrollNav.getVisibility() == View.VISIBLE){
                scrollNav.setVisibility(View.GONE);
                navBar.setVisibility(View.VISIBLE);
            }
            child.setBackgroundResource(R.mipmap.discovery_bgicon);
        }else{
            if(scrollNav.getVisibility() == View.GONE){
                scrollNav.setVisibility(View.VISIBLE);
                navBar.setVisibility(View.GONE);
            }
            child.setBackgroundResource(R.color.white);
        }

        return true;
    }
}
