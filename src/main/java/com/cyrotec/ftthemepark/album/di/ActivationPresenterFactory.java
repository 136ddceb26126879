/*
 * Wraps AlbumModule.provideActivationPresenter as a provider, calling the module again on every
 * get() without caching the result.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.buyallday.activation.mvp.ActivationContract.ActivationPresenter;

public final class ActivationPresenterFactory implements Factory<ActivationPresenter> {
  private final AlbumModule module;

  public ActivationPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public ActivationPresenter get() {  
    // A module that was not constructed with an ActivationPresenter returns null here, which fails
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideActivationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivationPresenter> create(AlbumModule module) {  
    return new ActivationPresenterFactory(module);
  }
}
