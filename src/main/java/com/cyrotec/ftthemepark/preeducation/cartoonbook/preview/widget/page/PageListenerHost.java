/*
 * Lets a caller move a paged view to a page and observe page loads, scrolls and changes through
 * one listener.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page;

import java.util.List;

/**
 * 翻页控制：切换到某一页，并把翻页变化通知给监听者
 */
public interface PageListenerHost {

    void setPageChangeListener(PageChangeListener listener);

    /**
     * 翻到某一页（拖动进度条后）
     */
    void setCurrentPage(int pageIndex);

    /**
     * 直接跳到某一页（恢复阅读位置）
     */
    void jumpToPage(int pageIndex);

    /**
     * In PageView each turn fires scroll start, scroll end and page changed in that order, all
     * with the new index; onPagesLoaded fires on each bindPages, and onPageItemsUpdated is not
     * called there.
     */
    interface PageChangeListener {

        void onPageChanged(int pageIndex);

        void onPageItemsUpdated(List<PageItem> pageItems);

        void onPageScrollStart(int scrollTo);

        void onPageScrollEnd(int scrollTo);

        void onPagesLoaded(List<PageItem> allItems);
    }
}
