package com.cyrotec.ftthemepark.album.myphotoalbum.eventbus;

/**
 * @Description 我的相册购买刷新事件
 */

public class AlbumBuyRefreshEventBean {
}
