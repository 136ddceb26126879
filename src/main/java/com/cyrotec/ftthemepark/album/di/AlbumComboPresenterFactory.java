/*
 * Exposes AlbumModule.provideAlbumComboPresenter as a provider; each get() asks the module again
 * and stores nothing itself.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract.AlbumComboPresenter;

public final class AlbumComboPresenterFactory implements Factory<AlbumComboPresenter> {
  private final AlbumModule module;

  public AlbumComboPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public AlbumComboPresenter get() {  
    // Throws a NullPointerException when the module was created through any constructor other than
    // the AlbumComboPresenter one.
    return Preconditions.checkNotNull(
        module.provideAlbumComboPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumComboPresenter> create(AlbumModule module) {  
    return new AlbumComboPresenterFactory(module);
  }
}
