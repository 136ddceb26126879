/*
 * Adapts AlbumModule.provideAlbumOrderDetailPresenter into a provider, asking the module again on
 * every call to get().
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.albumorderdetail.mvp.AlbumOrderDetailContract.AlbumOrderDetailPresenter;

public final class AlbumOrderDetailPresenterFactory implements Factory<AlbumOrderDetailPresenter> {
  private final AlbumModule module;

  public AlbumOrderDetailPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public AlbumOrderDetailPresenter get() {  
    // Fails with a NullPointerException unless the module was constructed with an
    // AlbumOrderDetailPresenter.
    return Preconditions.checkNotNull(
        module.provideAlbumOrderDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumOrderDetailPresenter> create(AlbumModule module) {  
    return new AlbumOrderDetailPresenterFactory(module);
  }
}
