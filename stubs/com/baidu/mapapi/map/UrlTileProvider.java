// Stand-in for the Baidu Map SDK's UrlTileProvider: where a tile layer's images come from.
package com.baidu.mapapi.map;

public abstract class UrlTileProvider {
    public abstract int getMaxDisLevel();

    public abstract int getMinDisLevel();

    public abstract String getTileUrl();
}
