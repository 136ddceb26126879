package com.cyrotec.ftthemepark.widget.refresh;

import android.view.View;

/**
 * RefreshLayout 的底部：列表到底后继续上拉时露出的视图，松手后弹回并 reset。
 */
public interface RefreshBottom {

    /** 放到列表下方的视图 */
    View getBottomView();

    /** 弹回后恢复初始状态 */
    void reset();
}
