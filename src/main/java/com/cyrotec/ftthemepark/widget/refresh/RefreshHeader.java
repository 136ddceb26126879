package com.cyrotec.ftthemepark.widget.refresh;

import android.view.View;

/**
 * RefreshLayout 的下拉头部：RefreshLayout 在下拉的各阶段调用这些方法。
 */
public interface RefreshHeader {

    /** 放到列表上方的视图 */
    View getHeaderView();

    /** 正在下拉，距离还不够触发刷新 */
    void onPull();

    /** 下拉距离已够，松手即刷新 */
    void onRelease();

    /** 正在刷新 */
    void onRefreshing();

    /** 回到初始状态（刷新结束或没拉够就松手） */
    void onReset();
}
