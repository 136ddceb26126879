/*
 * Dagger factory that returns the ID-check view held by an IdCheckModule.
 */
package com.cyrotec.ftthemepark.idcheck.di;

import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCheckViewFactory implements Factory<IdCheckContract.View> {
  private final IdCheckModule module;

  public IdCheckViewFactory(IdCheckModule module) {  
    this.module = module;
  }

  public static Factory<IdCheckContract.View> create(IdCheckModule module) {
    return new IdCheckViewFactory(module);
  }

  @Override
  public IdCheckContract.View get() {  
    // Throws with this message instead of returning null when the module was built with the
    // change-message constructor and so holds no ID-check view.
    return Preconditions.checkNotNull(module.provideIdCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
