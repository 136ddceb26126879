/*
 * Exposes AlbumModule.provideViewAlbumPresenter as a provider of ViewAlbumContractView, asking the
 * module again on each call.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.viewalbum.mvp.ViewAlbumContract.ViewAlbumContractView;

public final class ViewAlbumPresenterFactory implements Factory<ViewAlbumContractView> {
  private final AlbumModule module;

  public ViewAlbumPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public ViewAlbumContractView get() {  
    // When the module was built through another constructor, the provider returns null and this
    // check throws.
    return Preconditions.checkNotNull(
        module.provideViewAlbumPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewAlbumContractView> create(AlbumModule module) {  
    return new ViewAlbumPresenterFactory(module);
  }
}
