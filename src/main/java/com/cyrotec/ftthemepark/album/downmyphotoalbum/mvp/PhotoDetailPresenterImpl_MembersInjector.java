/*
 * Member injection for PhotoDetailPresenterImpl consists only of calling its bindView method.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import dagger.MembersInjector;

public final class PhotoDetailPresenterImpl_MembersInjector
    implements MembersInjector<PhotoDetailPresenterImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(PhotoDetailPresenterImpl instance) {
    // A null instance is rejected with NullPointerException before bindView could be reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<PhotoDetailPresenterImpl> create() {
    return new PhotoDetailPresenterImpl_MembersInjector();
  }
}
