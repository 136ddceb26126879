// Stand-in for the Baidu Map SDK's TileOverlayOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class TileOverlayOptions {
    UrlTileProvider provider;
    LatLngBounds bounds;

    public TileOverlayOptions tileProvider(UrlTileProvider provider) {
        this.provider = provider;
        return this;
    }

    public TileOverlayOptions setMaxTileTmp(int bytes) {
        return this;
    }

    public TileOverlayOptions setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
