/*
 * Stand-in for the player's usage report to the video cloud's log service, which cannot be had:
 * nothing is recorded or sent.
 */
package com.tencent.liteav.demo.play.net;

public class LogReport {

    private static final LogReport INSTANCE = new LogReport();

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public void uploadLogs(String action, long usedTime, int fileId) {
    }
}
