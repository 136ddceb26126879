/*
 * Holds one player's saved playback state and works out which URL to play: from the transcode
 * stream map when present, otherwise from the requested URL, recording the quality list and
 * current quality along the way.
 */
package com.tencent.liteav.demo.play.ftplayer;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.view.TCVideoQulity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FTVodPlayerState {
    public FTVodPlayerState(){
        progressPersent = 0;
    }

    ArrayList<TCVideoQulity>  mVideoQulities;
    SuperPlayerModelWrapper   modelWrapper;
    String fileId;
    float                     progressPersent;
    TCVideoQulity             mCurrenQuality;
    float playedtime;
    /**
     * Volatile so a value written on one thread is seen by readers on another.
     */
    private volatile float lastTime;

    public float getLastTime() {
        return lastTime;
    }

    public void setLastTime(float lastTime) {
        this.lastTime = lastTime;
    }

    ArrayList<TCVideoQulity> getVideoQulities(){
        return mVideoQulities;
    }

    TCVideoQulity getCurrentQulity(){
        return mCurrenQuality;
    }

    String getPlayUrl(){
        if(modelWrapper == null){
            return null;
        }
        String url = null;
        if(modelWrapper.playInfoResponseParser != null) {
            LinkedHashMap<String, TCPlayInfoStream> list = modelWrapper.playInfoResponseParser.getTranscodePlayList();
            if (list == null || list.size() == 0) return url; // 拉流地址
            // The stream keyed FHD is preferred; otherwise the first entry with a non-null URL, in
            // the map's insertion order, is used.
            TCPlayInfoStream streamInfo = list.get("FHD");
            if (streamInfo == null) {
                for (TCPlayInfoStream stream : list.values()) {
                    if (stream != null && stream.getUrl() != null) {
                        streamInfo = stream;
                        url = stream.getUrl();
                        break;
                    }
                }
            } else {
                url = streamInfo.getUrl();
            }
            // Qualities are updated only when a URL was found, so a failed lookup keeps the
            // previous list and current quality.
            if (url != null) {
                mVideoQulities = SuperPlayerUtil.convertToVideoQualityList(list);
                mCurrenQuality = SuperPlayerUtil.convertToVideoQuality(streamInfo);
            }
        }else{
            // Without a parsed play-info response, the request model's URL is returned as is.
            if(modelWrapper.requestModel.url != null){
                url = modelWrapper.requestModel.url;
            }
        }
      return url;
    }
}
