/*
 * ViewPager whose drag paging can be switched off and on at run time through setCanScroll.
 */
package com.cyrotec.ftthemepark.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SlideViewPager extends ViewPager
{
    private boolean canScroll = true;

    public SlideViewPager(Context context)
    {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 参数传true，可以启用ViewPager左右滑动
     * 参数传false，可以禁止ViewPager左右滑动
     * @param scroll
     */
    public void setCanScroll(boolean scroll)
    {
        canScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // Returning false here and in onTouchEvent means the pager neither takes touches away from
        // its children nor consumes swipes itself, so child views still get their clicks while
        // drag paging is blocked.
        if (canScroll)
            return super.onInterceptTouchEvent(ev);
        else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (canScroll)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    @Override
    public void scrollTo( int x, int y )
    {
        super.scrollTo( x, y );
    }
}
