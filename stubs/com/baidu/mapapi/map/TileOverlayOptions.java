// Stand-in for the Baidu Map SDK's TileOverlayOptions (no tiles are fetched, so nothing is kept).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class TileOverlayOptions {
    public TileOverlayOptions tileProvider(UrlTileProvider provider) {
        return this;
    }

    public TileOverlayOptions setMaxTileTmp(int bytes) {
        return this;
    }

    public TileOverlayOptions setPositionFromBounds(LatLngBounds bounds) {
        return this;
    }
}
