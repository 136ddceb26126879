/*
 * Relative layout that watches the touch stream before its children do and reports at most one
 * vertical swipe per gesture to a GestureListener. A press records the start point and arms
 * detection. A move more than 50 pixels up, or a mainly vertical move more than 50 pixels down,
 * fires the matching callback and disarms it. Some events are then kept from the children.
 */
package com.cyrotec.ftthemepark.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class GesturePatchRelativeLayout extends RelativeLayout {

    private float downX,downY,moveX,moveY;
    private boolean swipeArmed;

    private GestureListener gestureListener;

    public GesturePatchRelativeLayout(Context context) {
        super(context);
    }

    public GesturePatchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GesturePatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swipeArmed = true;
        }

        if( ev.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = ev.getX();
            moveY = ev.getY();
            float xLength = Math.abs(moveX - downX);
            float yLength = Math.abs(moveY - downY);

            // Positive when the finger moved up: a press at y=300 and a move to y=240 give 60,
            // enough for onSwipeUp; horizontal drift is not compared here.
            float swipeUpLentgh = downY-moveY;
            if (swipeUpLentgh>50 && swipeArmed ){
                swipeArmed = false;
                if (gestureListener != null){
                    gestureListener.onSwipeUp();
                }
            }else if( yLength>xLength && moveY - downY > 50 && swipeArmed ){
                swipeArmed = false;
                if (gestureListener != null){
                    gestureListener.onSwipeDown();
                    // With a listener set, this move never reaches the children.
                    return false;
                }
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_UP){
            float upY = ev.getY();
            // A release more than 50 pixels below the press is swallowed, so children never get
            // ACTION_UP and do not treat the drag as a click.
            if ((upY - downY) > 50) {
                return false;
            }else {
                swipeArmed = false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setGestureListener(GestureListener listener){
        this.gestureListener = listener;
    }

    public interface GestureListener {
        public void onSwipeUp();
        public void onSwipeDown();
    }
}
