/*
 * Turns touches on a container into taps, panning and pinch zoom of a child view. One container
 * listener sends single-finger events to a GestureDetector backed by PhotoZoomGestureListener, and
 * two-finger events to a ScaleGestureDetector backed by ZoomScaleListener. The shared interactive
 * flag stays false from the first two-finger event until the final ACTION_UP. Because of this, the
 * rest of a pinch never reaches the pan detector or the tap check. Short taps are posted as
 * TouchEventBean on the default EventBus.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.TouchEventBean;

import org.greenrobot.eventbus.EventBus;

public class PhotoTouchHandler {
    private boolean interactive = true;
    private boolean zoomed = false;
    private float touchDownX;
    private float touchDownY;
    /**
     * Time of the last ACTION_DOWN in milliseconds. Movement resets it to 0, so the following
     * ACTION_UP cannot count as a tap.
     */
    private long touchDownTime = 0L;

    private ZoomScaleListener scaleListener;
    private PhotoZoomGestureListener panController;
    private ZoomScaleDetector scaleDetector;
    private PanGestureDetector panDetector;
    private View view;
    private ViewGroup container;
    private PhotoTouchHandler.ZoomCallback zoomCallback;

    public static PhotoTouchHandler create(Context context, ViewGroup viewContainer, View view) {
        return new PhotoTouchHandler(context, viewContainer, view);
    }

    @SuppressLint("ClickableViewAccessibility")
    private PhotoTouchHandler(Context context, final ViewGroup viewContainer, View view) {
        this.view = view;
        this.container = viewContainer;
        this.scaleListener = new ZoomScaleListener(view, viewContainer);
        this.panController = new PhotoZoomGestureListener(view, viewContainer);
        this.scaleDetector = new ZoomScaleDetector(context, this.scaleListener);
        this.panDetector = new PanGestureDetector(context, this.panController);
        // A view that is not clickable does not consume the touch itself, so the event stream
        // reaches the container's listener.
        view.setClickable(false);
        viewContainer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // One finger and no pinch in progress: track a possible tap, then let the pan
                // detector report whether the event is consumed.
                if (event.getPointerCount() == 1 && interactive) {
                    switch (event.getAction()) {
                        // Case 0 is ACTION_DOWN: record when and where the finger went down.
                        case 0: {
                            //记录按下的时间和位置
                            touchDownTime = System.currentTimeMillis();
                            touchDownX = event.getX();
                            touchDownY = event.getY();
                            break;
                        }
                        case 1: {
                            //按下后抬起的时间招DownTime是否小于200毫秒
                            if (System.currentTimeMillis() - touchDownTime < 200) {
                                TouchEventBean touchEventBean
                                        = new TouchEventBean();
                                EventBus.getDefault().post(touchEventBean);
                            }
                            break;

                        }

                        case MotionEvent.ACTION_MOVE: {
                            //移动的距离
                            if (Math.abs(event.getX() - touchDownX) > 1) {
                                touchDownTime = 0;
                            }
                            if (Math.abs(event.getY() - touchDownY) > 1) {
                                touchDownTime = 0;
                            }
                            break;
                        }

                        default:
                            break;
                    }
                    return PhotoTouchHandler.this.panDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 2 || !interactive) {
                    interactive = event.getAction() == MotionEvent.ACTION_UP;
                    // On release, the scale snaps back to 1 if zoom is enabled and the pinch ended
                    // below 1. This happens before the pan controller and the callback read the
                    // scale.
                    if (interactive) {
                        PhotoTouchHandler.this.scaleListener.resetScale();
                    }
                    PhotoTouchHandler.this.panController.applyScale(PhotoTouchHandler.this.scaleListener.getScale());
                    if (PhotoTouchHandler.this.zoomCallback != null) {
                        PhotoTouchHandler.this.zoomCallback.onZoomChanged(PhotoTouchHandler.this.scaleListener.getScale());
                    }
                    return PhotoTouchHandler.this.scaleDetector.onTouchEvent(event);
                } else {
                    return false;
                }
            }
        });
    }

    private void adjustLayoutSize() {
        // Runs once, on the next pre-draw after setZoomed, when the view and the container have
        // measured sizes. The listener removes itself first.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                float width = view.getWidth();
                float height = view.getHeight();
                float containerWidth = container.getWidth();
                float containerHeight = container.getHeight();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                float whxh;
                // A view narrower than the container is enlarged so its width fills the container
                // with the aspect ratio kept. For example, 200x100 in 400x400 becomes 400x200.
                if (width < containerWidth) {
                    //查看高度情况
                    whxh = containerWidth / width;
                    float v = height * whxh;
                    if (v <= containerHeight) {
                        //即便宽度填充父类高度未超出
                        params.width = (int) containerWidth;
                        params.height = (int) v;
                    } else if (height < containerHeight) {
                        //高度未能铺满情况下
                        whxh = containerHeight / height;
                        float w = width * whxh;
                        // If filling the width would overflow the height, the height is filled
                        // instead. For example, 100x300 in 400x400 would be 1200 high, so it
                        // becomes about 133x400 after the int casts.
                        if (w <= containerWidth) {
                            //即便高度填满父类的宽度未超出
                            params.height = (int) containerHeight;
                            params.width = (int) w;
                        }
                    }
                } else if (height < containerHeight) {
                    //高度未能铺满情况下
                    whxh = containerHeight / height;
                    float w = width * whxh;
                    if (w <= containerWidth) {
                        //即便高度填满父类的宽度未超出
                        params.height = (int) containerHeight;
                        params.width = (int) w;
                    }
                }
                view.setLayoutParams(params);
                return true;
            }
        });
    }

    public boolean isZoomed() {
        return this.zoomed;
    }

    /**
     * Stores the flag and passes it to ZoomScaleListener, which snaps a sub-1 pinch back only when
     * zoomed, and to the pan controller's setLocked. It then schedules a one-shot refit, and each
     * call adds its own pre-draw listener.
     */
    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
        this.scaleListener.setZoomEnabled(zoomed);
        this.panController.setLocked(zoomed);
        adjustLayoutSize();
    }

    public void setZoomCallback(PhotoTouchHandler.ZoomCallback zoomCallback) {
        this.zoomCallback = zoomCallback;
    }

    /**
     * Receives the current scale on every event handled by the pinch branch.
     */
    public interface ZoomCallback {
        void onZoomChanged(float scale);
    }
}
