/*
 * Parses the play-info data object once, in the constructor, into two views of the same streams: a
 * list in response order and a map keyed by definition. SuperPlayerView plays the first stream
 * with a url from the list, while SuperPlayerUtil turns the map into quality options.
 */
package com.tencent.liteav.demo.play.utils;

import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 解析按 fileId 查到的播放信息：{"transcodeList":[{"definition":"HD","url":"..."}]}
 */
public class PlayInfoResponseParser {

    private final List<TCPlayInfoStream> streamList = new ArrayList<>();
    private final LinkedHashMap<String, TCPlayInfoStream> transcodePlayList = new LinkedHashMap<>();

    public PlayInfoResponseParser(JSONObject playInfo) {
        JSONArray transcodeList = playInfo.optJSONArray("transcodeList");
        if (transcodeList == null) {
            // With no transcodeList, both collections stay empty and callers find no stream.
            return;
        }
        for (int i = 0; i < transcodeList.length(); i++) {
            JSONObject item = transcodeList.optJSONObject(i);
            if (item == null) {
                // Entries that are not JSON objects are skipped.
                continue;
            }
            TCPlayInfoStream stream = new TCPlayInfoStream(item.optString("definition"), item.optString("url", null));
            streamList.add(stream);
            // A repeated definition overwrites the earlier stream in the map but keeps the key's
            // first position, while the list keeps both. For example, HD, SD, HD gives three list
            // entries and the map {HD: the last one, SD}.
            transcodePlayList.put(stream.getDefinition(), stream);
        }
    }

    /**
     * 各路流，按返回的顺序
     */
    public List<TCPlayInfoStream> getStreamList() {
        // Returns the parser's own list, not a copy.
        return streamList;
    }

    /**
     * 清晰度名称到流的对应，按返回的顺序
     */
    public LinkedHashMap<String, TCPlayInfoStream> getTranscodePlayList() {
        return transcodePlayList;
    }
}
