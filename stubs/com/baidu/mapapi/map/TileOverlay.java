// Stand-in for the Baidu Map SDK's TileOverlay: a tile layer on a BaiduMap (no tiles are fetched).
package com.baidu.mapapi.map;

public final class TileOverlay {
    private final BaiduMap map;
    final TileOverlayOptions options;

    TileOverlay(BaiduMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public UrlTileProvider getTileProvider() {
        return options.provider;
    }

    public void clearTileCache() {
    }

    public void removeTileOverlay() {
        map.tileOverlays.remove(this);
    }
}
