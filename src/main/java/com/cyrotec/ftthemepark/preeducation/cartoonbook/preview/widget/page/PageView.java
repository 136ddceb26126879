/*
 * Shows one page image at a time and turns pages on taps, swipes or calls from outside. bindPages
 * numbers the given addresses, reports them through onPagesLoaded and shows page 0. Every later
 * move goes through turnTo, which rejects out-of-range or current indexes, then fires scroll
 * start, shows the page and fires scroll end and page changed. Touches are handled only while a
 * PageTouchListener is set and reports isTouchEnabled, and a finished touch becomes next, previous
 * or a center tap by its horizontal movement and position.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘本翻页控件：一次显示一页。点右侧三分之一或向左滑翻到下一页，点左侧三分之一或向右滑翻到上一页，点中间交给
 * PageTouchListener.onCenterTapped
 */
public class PageView extends FrameLayout implements PageListenerHost {

    private final ImageView pageImage;
    private final List<PageItem> pageItems = new ArrayList<>();
    /**
     * Index of the page on screen; 0 after bindPages, even for an empty list.
     */
    private int currentPage;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP x in onTouchFinished.
     */
    private float downX;
    private PageChangeListener pageChangeListener;
    private PageTouchListener touchListener;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageImage = new ImageView(context);
        pageImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定绘本的各页图片，显示第一页
     */
    public PageListenerHost bindPages(List<String> pages) {
        // Old pages are dropped, so a second bindPages replaces the book.
        pageItems.clear();
        for (int i = 0; i < pages.size(); i++) {
            pageItems.add(new PageItem(i, pages.get(i)));
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPagesLoaded(pageItems);
        }
        // Called directly rather than through turnTo, so page 0 loads even when currentPage is
        // already 0, and no scroll or changed callbacks fire.
        showPage(0);
        return this;
    }

    public void setTouchListener(PageTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void setPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void setCurrentPage(int pageIndex) {
        turnTo(pageIndex);
    }

    @Override
    public void jumpToPage(int pageIndex) {
        // Same path as setCurrentPage; both do nothing for the page already shown.
        turnTo(pageIndex);
    }

    private void turnTo(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= pageItems.size() || pageIndex == currentPage) {
            return;
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStart(pageIndex);
        }
        showPage(pageIndex);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollEnd(pageIndex);
            pageChangeListener.onPageChanged(pageIndex);
        }
    }

    private void showPage(int pageIndex) {
        currentPage = pageIndex;
        // Guards an empty page list: currentPage still becomes 0 but no image is loaded.
        if (pageIndex < pageItems.size()) {
            Glide.with(getContext()).load(pageItems.get(pageIndex).url).into(pageImage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || !touchListener.isTouchEnabled()) {
            // Returning false lets the touch pass on; returning true on DOWN keeps the later MOVE
            // and UP events coming here.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                touchListener.onTouchDown();
                return true;
            case MotionEvent.ACTION_UP:
                touchListener.onTouchUp();
                onTouchFinished(event.getX());
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchListener.cancel();
                return true;
            default:
                return true;
        }
    }

    private void onTouchFinished(float upX) {
        int width = getWidth();
        // Worked case with width 1000: slop is 100; down 600 and up 450 moves 150 left and turns
        // forward; a tap at 800 (under 100 of movement, right of 666.7) also goes forward, a tap
        // at 200 (left of 333.3) goes back, and a tap at 500 is a center tap.
        float slop = width / 10f;
        int target;
        if (downX - upX > slop || (Math.abs(downX - upX) <= slop && upX > width * 2 / 3f)) {
            target = currentPage + 1;
        } else if (upX - downX > slop || (Math.abs(downX - upX) <= slop && upX < width / 3f)) {
            target = currentPage - 1;
        } else {
            touchListener.onCenterTapped();
            return;
        }
        // At the first or last page the turn is dropped silently, and neither onPageTurned nor
        // onCenterTapped is called.
        if (target >= 0 && target < pageItems.size()) {
            turnTo(target);
            touchListener.onPageTurned();
        }
    }

    public interface PageTouchListener {

        void onTouchDown();

        void onTouchUp();

        void onPageTurned();

        void onCenterTapped();

        boolean isTouchEnabled();

        void cancel();
    }
}
