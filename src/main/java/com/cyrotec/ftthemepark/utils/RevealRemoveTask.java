/*
 * Runnable that removes the reveal overlay from the decor view, reading both from the
 * RevealStartListener that scheduled it.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * 移除扩散动画的遮罩视图
 */

class RevealRemoveTask implements Runnable {
    final RevealStartListener listener;

    public RevealRemoveTask(RevealStartListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.decorView.removeView(listener.overlay);
    }
}
