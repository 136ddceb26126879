/*
 * Dagger factory that returns the view contract stored in AboutModule to whatever injection
 * requests it.
 */
package com.cyrotec.ftthemepark.mine.setting.about.di;

import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract.AboutViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewFactory implements Factory<AboutViewContract> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutViewContract get() {
    // Fails with a NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutViewContract> create(AboutModule module) {
    return new AboutViewFactory(module);
  }
}
