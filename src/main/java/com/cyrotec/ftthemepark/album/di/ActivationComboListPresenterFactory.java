/*
 * Supplies the ActivationComboListPresenter binding by asking AlbumModule for it each time get()
 * runs; the factory keeps no instance of its own.
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.buyallday.list.mvp.ActivationComboListContract.ActivationComboListPresenter;

public final class ActivationComboListPresenterFactory implements Factory<ActivationComboListPresenter> {
  private final AlbumModule module;

  public ActivationComboListPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public ActivationComboListPresenter get() {  
    // If the module was built with a different constructor, this provider returns null, and
    // checkNotNull then throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideActivationComboListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivationComboListPresenter> create(AlbumModule module) {  
    return new ActivationComboListPresenterFactory(module);
  }
}
