/*
 * Provides the DownMyPhotoCodePresenter held by AlbumModule, asking the module on every get() and
 * storing nothing itself.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoCodeContract.DownMyPhotoCodePresenter;

public final class DownMyPhotoCodePresenterFactory implements Factory<DownMyPhotoCodePresenter> {
  private final AlbumModule module;

  public DownMyPhotoCodePresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public DownMyPhotoCodePresenter get() {  
    // Only a module made through the DownMyPhotoCodePresenter constructor passes this null check;
    // any other throws.
    return Preconditions.checkNotNull(
        module.provideDownMyPhotoCodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownMyPhotoCodePresenter> create(AlbumModule module) {  
    return new DownMyPhotoCodePresenterFactory(module);
  }
}
