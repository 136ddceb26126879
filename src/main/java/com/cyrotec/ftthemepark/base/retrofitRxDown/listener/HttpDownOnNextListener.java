package com.cyrotec.ftthemepark.base.retrofitRxDown.listener;

/**
 * 下载回调。HttpDownManager 在主线程调用全部方法：
 * onStart → 若干次 updateProgress → onNext(下载信息) → onComplete；出错时 onError，
 * 调用方停止或暂停时 onStop / onPuase。
 *
 * @param <T> onNext 收到的结果类型（下载信息 DownInfoBean）
 */
public abstract class HttpDownOnNextListener<T> {

    /** 下载成功，收到下载信息 */
    public abstract void onNext(T t);

    /** 开始下载 */
    public abstract void onStart();

    /** 下载完成 */
    public abstract void onComplete();

    /**
     * 下载进度
     *
     * @param readLength  已下载字节数
     * @param countLength 总字节数
     * @param fileName    正在下载的文件名（下载地址最后一段，见 DensityUtils.toFileName）
     */
    public abstract void updateProgress(long readLength, long countLength, String fileName);

    /** 下载失败 */
    public void onError(Throwable e) {
    }

    /** 暂停下载 */
    public void onPuase() {
    }

    /** 停止下载 */
    public void onStop() {
    }
}
