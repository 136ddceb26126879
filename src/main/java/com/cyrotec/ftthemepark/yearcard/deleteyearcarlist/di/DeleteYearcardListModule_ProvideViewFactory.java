/*
 * Factory that returns the module's View each time get is called. A null from provideView becomes
 * an error here instead of an injected null.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di;

import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteYearcardListModule_ProvideViewFactory implements Factory<DeleteYearCardContract.View> {
  private final DeleteYearCardListModule module;

  public DeleteYearcardListModule_ProvideViewFactory(DeleteYearCardListModule module) {
    this.module = module;
  }

  @Override
  public DeleteYearCardContract.View get() {
    // Since the module returns the instance it was built with, this fails only if that instance
    // was null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteYearCardContract.View> create(DeleteYearCardListModule module) {
    return new DeleteYearcardListModule_ProvideViewFactory(module);
  }
}
