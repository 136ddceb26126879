/*
 * Exposes PreEduModule's home-screen view to Dagger; the module reference is fixed at construction
 * and read again on every get.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterFactory implements Factory<PreEduHomeContract.PreEduHomeView> {
  private final PreEduModule module;

  public HomePresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract.PreEduHomeView> create(PreEduModule module) {
    return new HomePresenterFactory(module);
  }

  @Override
  public com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduHomeContract.PreEduHomeView get() {
    // A null result, meaning the module was built with some other view, stops injection here with
    // the message given.
    return Preconditions.checkNotNull(
        module.provideHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
