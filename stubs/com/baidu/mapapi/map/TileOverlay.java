// Stand-in for the Baidu Map SDK's TileOverlay: a tile layer on a BaiduMap (no tiles are fetched or drawn).
package com.baidu.mapapi.map;

public final class TileOverlay {
}
