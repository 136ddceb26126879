/*
 * Performs member injection for DownMyPhotoPresenterImpl, which consists only of calling its
 * bindView method.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import dagger.MembersInjector;

public final class DownMyPhotoPresenterImpl_MembersInjector
    implements MembersInjector<DownMyPhotoPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(DownMyPhotoPresenterImpl instance) {
    // Rejects a null instance with NullPointerException before bindView could be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<DownMyPhotoPresenterImpl> create() {
    return new DownMyPhotoPresenterImpl_MembersInjector();
  }
}
