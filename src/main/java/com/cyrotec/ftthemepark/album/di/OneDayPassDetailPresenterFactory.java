/*
 * Wraps AlbumModule.provideOneDayPassDetailPresenter so that a consumer can request the presenter
 * lazily through get().
 */
package com.cyrotec.ftthemepark.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OneDayPassDetailContract.OneDayPassDetailPresenter;

public final class OneDayPassDetailPresenterFactory implements Factory<OneDayPassDetailPresenter> {
  private final AlbumModule module;

  public OneDayPassDetailPresenterFactory(AlbumModule module) {
    this.module = module;
  }

  @Override
  public OneDayPassDetailPresenter get() {  
    // A null from the module means it was built for a different screen; checkNotNull then throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOneDayPassDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneDayPassDetailPresenter> create(AlbumModule module) {  
    return new OneDayPassDetailPresenterFactory(module);
  }
}
