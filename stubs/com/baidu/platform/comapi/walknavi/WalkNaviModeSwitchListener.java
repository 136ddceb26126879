// Stand-in for the Baidu walking-navigation SDK's WalkNaviModeSwitchListener.
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
    void onSuccess();

    void onFailed();
}
