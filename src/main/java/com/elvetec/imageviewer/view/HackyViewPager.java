/*
 * A ViewPager whose paging by touch can be switched off with setScrollable; touch dispatch itself
 * is unchanged.
 */
package com.elvetec.imageviewer.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    private boolean scrollable = true;

    public HackyViewPager(Context context) {
        super(context);
    }


    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, touches are never intercepted, so child views still receive them.
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the event without passing it to ViewPager, so no swipe moves the
        // pages.
        return true;
    }

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }
}
