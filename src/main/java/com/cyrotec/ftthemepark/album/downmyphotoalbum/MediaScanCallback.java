/*
 * Turns a media scanner completion into an emission on an Rx subscriber.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.media.MediaScannerConnection;
import android.net.Uri;

import rx.Subscriber;

//媒体库扫描完成后通知订阅者
class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    final DownMyPhotoAlbumFragment fragment;
    final Subscriber subscriber;

    MediaScanCallback(DownMyPhotoAlbumFragment fragment, Subscriber subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Emits an empty string as a bare signal; the scanned path and uri are ignored, and
        // onCompleted is never called here.
        subscriber.onNext("");
    }
}
