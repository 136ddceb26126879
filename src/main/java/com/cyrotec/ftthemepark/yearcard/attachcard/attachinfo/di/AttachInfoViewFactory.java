/*
 * A Dagger Factory that returns, through provideView, whatever View the module was built with.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di;

import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachInfoViewFactory implements Factory<AttachInfoContract.View> {
  private final AttachInfoModule module;

  public AttachInfoViewFactory(AttachInfoModule module) {
    this.module = module;
  }

  @Override
  public AttachInfoContract.View get() {
    // Rejects a null view with a NullPointerException, so a module constructed with null fails
    // here on the first get.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachInfoContract.View> create(AttachInfoModule module) {
    return new AttachInfoViewFactory(module);
  }
}
