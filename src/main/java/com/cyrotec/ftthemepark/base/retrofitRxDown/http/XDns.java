/*
 * Resolves host names for OkHttp with a time limit: each lookup runs InetAddress.getAllByName on a
 * new thread and waits at most timeout milliseconds for the result. Any failure, including the
 * wait timing out or being interrupted, becomes an UnknownHostException whose cause is the
 * original exception.
 */
package com.cyrotec.ftthemepark.base.retrofitRxDown.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

/**
 * 带超时的域名解析
 */
public class XDns implements Dns {

    private final long timeout;

    /**
     * @param timeout 解析超时，毫秒
     */
    public XDns(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
        FutureTask<List<InetAddress>> task = new FutureTask<>(new Callable<List<InetAddress>>() {
            @Override
            public List<InetAddress> call() throws Exception {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            }
        });
        new Thread(task).start();
        try {
            // get throws TimeoutException when time runs out and ExecutionException wrapping the
            // resolver's own exception on failure; both end in the catch below.
            return task.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            UnknownHostException exception = new UnknownHostException("dns lookup of " + hostname + " failed");
            exception.initCause(e);
            throw exception;
        }
    }
}
