/*
 * Dagger factory that returns the change-message view held by an IdCheckModule.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMessageViewFactory implements Factory<ChangeMessageContract.View> {
  private final IdCheckModule module;

  public ChangeMessageViewFactory(IdCheckModule module) {  
    this.module = module;
  }

  public static Factory<ChangeMessageContract.View> create(IdCheckModule module) {
    return new ChangeMessageViewFactory(module);
  }

  @Override
  public ChangeMessageContract.View get() {  
    // checkNotNull throws with this message when the module holds no change-message view, as
    // happens when it was built with the ID-check constructor.
    return Preconditions.checkNotNull(module.provideChangeMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
