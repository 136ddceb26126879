/*
 * Runs at most one download per url. startDown registers the DownInfoBean in downInfos, builds a
 * Retrofit service if the info has none cached, and requests the body from a resume offset. The
 * body is written to disk on an io thread inside map. Completion and failure arrive on the main
 * thread, clear the url from both maps and save the state through DbDownUtil. stopDown
 * unsubscribes and removes the url; because the write loop checks isRunning before each chunk,
 * removal alone also ends a write in progress. Both maps are guarded by the instance lock.
 */
package com.cyrotec.ftthemepark.base.retrofitRxDown.download;

import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;
import com.cyrotec.ftthemepark.base.retrofitRxDown.listener.HttpDownOnNextListener;
import com.cyrotec.ftthemepark.base.retrofitRxDown.utils.DbDownUtil;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文件下载管理（单例）。startDown 按 DownInfoBean 的 url 把文件写到 savePath，
 * 支持断点续传：本地已有与 readLength 同样长的未完成文件时，从该位置请求（RANGE 头），
 * 服务端不支持续传（不是 206）时从头写。进度、完成、出错都在主线程回调下载信息里的
 * HttpDownOnNextListener，并把状态和字节数记到 DbDownUtil。
 */
public class HttpDownManager {

    /**
     * Bytes read per loop pass (8 KiB), which is also how often a stop is noticed while writing.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile HttpDownManager instance;

    /** 正在下载的任务，按 url */
    private final Map<String, DownInfoBean> downInfos = new HashMap<>();
    /**
     * Request subscription per url; remove clears it together with the downInfos entry, so an
     * entry here only exists while the url is registered as running.
     */
    private final Map<String, Subscription> subscriptions = new HashMap<>();

    private HttpDownManager() {
    }

    public static HttpDownManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownManager.class) {
                if (instance == null) {
                    instance = new HttpDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始（或继续）下载。同一 url 正在下载时不重复开始。
     */
    @SuppressWarnings("unchecked")
    public void startDown(final DownInfoBean info) {
        // A null info or url is ignored without any listener callback.
        if (info == null || info.getUrl() == null) {
            return;
        }
        final String url = info.getUrl();
        // Check and put happen under one lock so two concurrent calls for the same url cannot both
        // start; the second returns with no callback.
        synchronized (this) {
            if (downInfos.containsKey(url)) {
                return;
            }
            downInfos.put(url, info);
        }
        final HttpDownOnNextListener<DownInfoBean> listener = info.getListener();
        HttpDownService service = info.getService();
        // The service is cached on the info, so a later resume of the same info reuses the client
        // built on its first start.
        if (service == null) {
            HttpUrl httpUrl = HttpUrl.parse(url);
            // HttpUrl.parse gives null for a string it cannot read as an http or https url; the
            // entry is removed first so a later call for this url is not blocked.
            if (httpUrl == null) {
                remove(url);
                info.setState(DownState.ERROR);
                if (listener != null) {
                    listener.onError(new IllegalArgumentException("bad download url: " + url));
                }
                return;
            }
            service = createService(httpUrl, info.getConnectonTime());
            info.setService(service);
        }

        // Read while the info still holds its previous state, which resumeOffset checks for
        // FINISH. Example: readLength 4000, countLength 10000 and a 4000-byte file give the header
        // "bytes=4000-".
        final long start = resumeOffset(info);
        info.setState(DownState.DOWN);
        if (listener != null) {
            listener.onStart();
        }

        // unsubscribeOn(io) keeps connection teardown off the caller's thread; map does the whole
        // blocking write and wraps a checked IOException so RxJava routes it to onError.
        Subscription subscription = service.download("bytes=" + start + "-", url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(body -> {
                    try {
                        writeFile(body, info, start);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    return info;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownInfoBean>() {
                    // Called once, after the whole body is written, not per chunk.
                    @Override
                    public void onNext(DownInfoBean downInfo) {
                        if (listener != null) {
                            listener.onNext(downInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Removal comes before the callbacks, so a listener may call startDown
                        // again for this url from onComplete.
                        remove(url);
                        info.setState(DownState.FINISH);
                        DbDownUtil.getInstance().update(info);
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        remove(url);
                        info.setState(DownState.ERROR);
                        DbDownUtil.getInstance().update(info);
                        if (listener != null) {
                            // Unwraps the RuntimeException added in map so the listener sees the
                            // original IOException; any other error is passed as it is.
                            listener.onError(e.getCause() instanceof IOException ? e.getCause() : e);
                        }
                    }
                });
        // Stored only if this same info is still registered; if it already finished, failed or was
        // stopped, storing would leave an entry for a url that is no longer running.
        synchronized (this) {
            if (downInfos.get(url) == info) {
                subscriptions.put(url, subscription);
            }
        }
    }

    /**
     * 停止下载：取消请求，状态记为 STOP（已写的字节保留，下次可续传）。
     */
    public void stopDown(DownInfoBean info) {
        if (info == null || info.getUrl() == null) {
            return;
        }
        // running is read under the same lock as unsubscribe and remove, so stopping a url that is
        // not downloading changes no state and calls no listener.
        boolean running;
        synchronized (this) {
            Subscription subscription = subscriptions.get(info.getUrl());
            running = downInfos.containsKey(info.getUrl());
            if (subscription != null) {
                subscription.unsubscribe();
            }
            remove(info.getUrl());
        }
        if (!running) {
            return;
        }
        // readLength stays at what writeFile last recorded, so the saved record can resume from
        // there.
        info.setState(DownState.STOP);
        DbDownUtil.getInstance().update(info);
        HttpDownOnNextListener listener = info.getListener();
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * 停止全部正在进行的下载。
     */
    public void stopAllDown() {
        List<DownInfoBean> running;
        synchronized (this) {
            // Copied under the lock because each stopDown removes from downInfos and takes the
            // lock itself.
            running = new ArrayList<>(downInfos.values());
        }
        for (DownInfoBean info : running) {
            stopDown(info);
        }
    }

    private synchronized void remove(String url) {
        downInfos.remove(url);
        subscriptions.remove(url);
    }

    private synchronized boolean isRunning(DownInfoBean info) {
        // Compares identity, not just the url, so a new DownInfoBean started for the same url does
        // not keep an old write loop going.
        return downInfos.get(info.getUrl()) == info;
    }

    private static HttpDownService createService(HttpUrl url, int timeoutSeconds) {
        // A non-positive value falls back to 6 seconds; the read timeout is ten times the connect
        // timeout, e.g. 6 s connect gives 60 s read.
        int timeout = timeoutSeconds > 0 ? timeoutSeconds : 6;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout * 10L, TimeUnit.SECONDS)
                .build();
        // Retrofit needs a base url, so only scheme, host and port are kept; the full address goes
        // into each call through @Url.
        HttpUrl base = new HttpUrl.Builder().scheme(url.scheme()).host(url.host()).port(url.port()).build();
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(base)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(HttpDownService.class);
    }

    /**
     * 续传位置：未完成、总长已知、本地文件存在且长度等于已记的 readLength 时从 readLength 开始，否则从 0。
     */
    private static long resumeOffset(DownInfoBean info) {
        // A finished download, or one with no save path, always restarts at 0.
        if (info.getSavePath() == null || info.getState() == DownState.FINISH) {
            return 0;
        }
        File file = new File(info.getSavePath());
        long read = info.getReadLength();
        // The file must be exactly readLength long; a longer or shorter file means disk and record
        // disagree, so it starts at 0. readLength equal to countLength also gives 0.
        if (read > 0 && file.exists() && file.length() == read
                && info.getCountLength() > 0 && read < info.getCountLength()) {
            return read;
        }
        return 0;
    }

    /**
     * 在 io 线程把响应写到 savePath，按整百分比在主线程报进度。
     */
    private void writeFile(ResponseBody body, final DownInfoBean info, long start) throws IOException {
        if (info.getSavePath() == null) {
            throw new IOException("no save path for " + info.getUrl());
        }
        File file = new File(info.getSavePath());
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // contentLength returns -1 when the response has no known length.
        long bodyLength = body.contentLength();
        // 服务端按 RANGE 返回时内容长度只是剩余部分；这里用“长度加起点”算总长，
        // 起点为 0 时两者一致
        long offset = start;
        if (offset > 0 && bodyLength < 0) {
            // 没有内容长度时无法判断是否按 RANGE 返回，不续传，下次从头下载
            info.setReadLength(0);
            throw new IOException("cannot resume " + info.getUrl() + ": unknown content length");
        }
        // Example: start 4000 and bodyLength 6000 give total 10000; an unknown length keeps total
        // at -1.
        long total = bodyLength >= 0 ? bodyLength + offset : -1;
        // Example: countLength 10000, start 4000, but the server sends all 10000 bytes, so total
        // is 14000, which differs; offset drops to 0 and total to 10000.
        if (offset > 0 && info.getCountLength() > 0 && total != info.getCountLength()) {
            // 服务端返回了整个文件（不支持续传），从头写
            offset = 0;
            total = bodyLength;
        }
        final String fileName = DensityUtils.toFileName(info.getUrl());
        final HttpDownOnNextListener listener = info.getListener();
        // Only a known length is stored here; an unknown one is set from the bytes written after
        // the loop.
        if (total > 0) {
            info.setCountLength(total);
        }
        long read = offset;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncating when writing from the start keeps an older, longer file from leaving
            // stale bytes at the end.
            if (offset == 0) {
                out.setLength(0);
            }
            // In resume mode this places new bytes right after the kept part.
            out.seek(offset);
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked after a read, so a stop discards at most the one buffer just read.
                if (!isRunning(info)) {
                    // 已停止：保留已写部分，不再报进度
                    info.setReadLength(read);
                    return;
                }
                out.write(buffer, 0, n);
                read += n;
                info.setReadLength(read);
                if (total > 0 && listener != null && info.isUpdateProgress()) {
                    // Whole percent; progress is posted only when it changes, e.g. 4500 of 10000
                    // bytes is 45, and at most 101 posts are made.
                    int percent = (int) (read * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // Copied into finals because the lambda runs later on the main thread
                        // while read keeps growing.
                        final long readNow = read;
                        final long totalNow = total;
                        AndroidSchedulers.mainThread().createWorker().schedule(
                                () -> listener.updateProgress(readNow, totalNow, fileName));
                    }
                }
            }
        }
        // With an unknown length total is -1, so countLength becomes the bytes actually written.
        if (total <= 0) {
            info.setCountLength(read);
        }
    }
}
