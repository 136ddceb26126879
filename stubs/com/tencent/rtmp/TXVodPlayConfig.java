// Stand-in for the LiteAV player SDK's TXVodPlayConfig: the cache settings a caller sets (the stand-in player caches nothing).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxItems) {
    }
}
