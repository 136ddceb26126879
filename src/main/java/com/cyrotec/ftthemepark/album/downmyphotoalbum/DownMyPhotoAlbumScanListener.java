/*
 * Passes each finished media scan on to an Rx subscriber.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.media.MediaScannerConnection;
import android.net.Uri;

import rx.Subscriber;

class DownMyPhotoAlbumScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final DownMyPhotoAlbumFragment fragment;
    final Subscriber subscriber;

    DownMyPhotoAlbumScanListener(DownMyPhotoAlbumFragment fragment, Subscriber subscriber) {
        this.fragment = fragment;
        this.subscriber = subscriber;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Each finished scan emits one empty-string item, ignoring path and uri; no onCompleted is
        // sent from here.
        subscriber.onNext("");

    }
}
