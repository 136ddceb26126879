/*
 * Turns AlbumModule.provideAlbumOrderPresenter into a provider of SubmitOrderView, asking the
 * module on each get().
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderContract.SubmitOrderView;

public final class AlbumOrderPresenterFactory implements Factory<SubmitOrderView> {
  private final AlbumModule module;

  public AlbumOrderPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public SubmitOrderView get() {  
    // A module built without a SubmitOrderView returns null here, and this check turns that into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAlbumOrderPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitOrderView> create(AlbumModule module) {  
    return new AlbumOrderPresenterFactory(module);
  }
}
