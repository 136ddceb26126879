package com.cyrotec.ftthemepark.ridesrescheduling.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontal list move one page, pageWidth pixels wide, at a time: a fling goes to the
 * next or the previous page, and a drag that ends between two pages settles on the nearer one.
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    private int pageWidth;
    private int offsetX;
    private int startPage;

    public void setUpRecyclerView(RecyclerView recyclerView, int pageWidth) {
        this.recyclerView = recyclerView;
        this.pageWidth = pageWidth;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = Math.round((float) offsetX / PagingScrollHelper.this.pageWidth);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollToPage(Math.round((float) offsetX / PagingScrollHelper.this.pageWidth));
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                offsetX += dx;
            }
        });
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                scrollToPage(Math.max(0, startPage + (velocityX > 0 ? 1 : -1)));
                return true;
            }
        });
    }

    private void scrollToPage(int page) {
        int dx = page * pageWidth - offsetX;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }
}
