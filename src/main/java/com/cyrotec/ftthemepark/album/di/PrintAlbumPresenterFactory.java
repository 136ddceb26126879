/*
 * Provides AlbumModule's PrintAlbumPresenter through get(), calling the module each time and
 * keeping no copy.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract.PrintAlbumPresenter;

public final class PrintAlbumPresenterFactory implements Factory<PrintAlbumPresenter> {
  private final AlbumModule module;

  public PrintAlbumPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public PrintAlbumPresenter get() {  
    // Throws a NullPointerException unless the module was constructed with a PrintAlbumPresenter.
    return Preconditions.checkNotNull(
        module.providePrintAlbumPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrintAlbumPresenter> create(AlbumModule module) {  
    return new PrintAlbumPresenterFactory(module);
  }
}
