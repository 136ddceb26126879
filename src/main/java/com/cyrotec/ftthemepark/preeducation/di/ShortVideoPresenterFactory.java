/*
 * Gives Dagger the short video view stored in PreEduModule, delegating each get to
 * provideShortVideoPresenter without caching.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoPresenterFactory implements Factory<ShortVideoContract.ShortVideoView> {
  private final PreEduModule module;

  public ShortVideoPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract.ShortVideoView> create(PreEduModule module) {
    return new ShortVideoPresenterFactory(module);
  }

  @Override
  public com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoContract.ShortVideoView get() {
    // checkNotNull returns the view unchanged when it is present. If the module came from another
    // constructor, the view is null and a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideShortVideoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
