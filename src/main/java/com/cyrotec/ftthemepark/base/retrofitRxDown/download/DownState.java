package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

/**
 * 下载任务的状态。getState 的数字与 DownInfoBean.getState 的对照表一致：
 * 0 开始，1 下载中，2 暂停，3 停止，4 出错，5 完成。
 */
public enum DownState {
    START(0),
    DOWN(1),
    PAUSE(2),
    STOP(3),
    ERROR(4),
    FINISH(5);

    private final int state;

    DownState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
