/*
 * Builds drawables in code: a resource lookup, a pressed-state selector and two rounded-rectangle
 * shapes with fill and stroke. The two rectangle builders are instance methods, so callers need a
 * DrawableUtils object for them.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;

public class DrawableUtils {


    /**
     * 构建按下时切换的Drawable
     *
     * @param normal
     * @param selected
     * @return
     */
    public static Drawable getDrawable(Context context, int resId) {
        // Delegates to ContextCompat so the lookup behaves the same across API levels.
        return ContextCompat.getDrawable(context, resId);
    }

    public static StateListDrawable createPressedSelector(Drawable normal,
                                                          Drawable selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states match. The empty state set matches
        // everything, so the pressed entry must be added before it or it would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                selected);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    /**
     * Radius and stroke width are used as given, in pixels, with no dp conversion, unlike
     * createCornerRadiiDrawable.
     */
    public GradientDrawable createRoundRectDrawable(int radius, int fillColor,
                                                    int strokeWidth, int strokeColor) {
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(radius);// 设置四个角的弧度
        gd.setColor(fillColor);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    public GradientDrawable createCornerRadiiDrawable(Context context,float leftTopRadius,float rightTopRadius,float leftBottomRadius,float rightBottomRadius, int fillColor, final int strokeWidthDp, int strokeColor){

        // The stroke width arrives in dp and is converted to pixels here.
        int strokeWidth = DensityUtils.dip2px(context, strokeWidthDp);

        // GradientDrawable expects eight values, an x and y radius per corner, clockwise from
        // top-left: top-left, top-right, bottom-right, bottom-left. That is why rightBottomRadius
        // comes before leftBottomRadius even though the parameters list them the other way round.
        float []cornerRadii = {leftTopRadius,leftTopRadius,rightTopRadius,rightTopRadius,rightBottomRadius,rightBottomRadius,leftBottomRadius,leftBottomRadius};
        for(int i = 0;i<8;i++){
            // Each corner radius is treated as dp and converted to pixels.
            cornerRadii[i] = DensityUtils.dip2px(context, cornerRadii[i]);
        }

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadii(cornerRadii);
        gd.setColor(fillColor);
        gd.setStroke(strokeWidth,strokeColor);

        return gd;
    }
}
