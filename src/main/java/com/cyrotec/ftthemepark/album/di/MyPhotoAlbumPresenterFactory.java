/*
 * Supplies the MyPhotoAlbumPresenter passed to AlbumModule's first constructor, asking the module
 * again on each get().
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.MyPhotoAlbumContract.MyPhotoAlbumPresenter;

public final class MyPhotoAlbumPresenterFactory implements Factory<MyPhotoAlbumPresenter> {
  private final AlbumModule module;

  public MyPhotoAlbumPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public MyPhotoAlbumPresenter get() {  
    // Only a module built with a MyPhotoAlbumPresenter passes this check; any other module's
    // provider returns null and the check throws.
    return Preconditions.checkNotNull(
        module.provideMyPhotoAlbumPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPhotoAlbumPresenter> create(AlbumModule module) {  
    return new MyPhotoAlbumPresenterFactory(module);
  }
}
