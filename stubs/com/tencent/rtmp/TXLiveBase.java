// Stand-in for the LiteAV player SDK's TXLiveBase: the licence app id (there is no licence service here).
package com.tencent.rtmp;

public class TXLiveBase {
    public static void setAppID(String appId) {
    }
}
