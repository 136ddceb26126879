/*
 * Exposes AlbumModule's DownMyPhotoPresenter through get(), asking provideDownMyPhotoPresenter
 * each time.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownPhotoAlbumContract.DownMyPhotoPresenter;

public final class DownMyPhotoPresenterFactory implements Factory<DownMyPhotoPresenter> {
  private final AlbumModule module;

  public DownMyPhotoPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public DownMyPhotoPresenter get() {  
    // Throws a NullPointerException with this message when the module holds no
    // DownMyPhotoPresenter.
    return Preconditions.checkNotNull(
        module.provideDownMyPhotoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownMyPhotoPresenter> create(AlbumModule module) {  
    return new DownMyPhotoPresenterFactory(module);
  }
}
