// Stand-in for the Baidu walking-navigation SDK's IWTTSPlayer: speaks the guidance text.
package com.baidu.mapapi.walknavi.adapter;

public interface IWTTSPlayer {
    int playTTSText(String text, boolean preempt);
}
