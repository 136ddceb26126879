/*
 * Hands out the add-screen view stored in PeerModule so it can be injected into PeerAddPresenter.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerModule_AddViewFactory implements Factory<PeerAddContract.View> {
  private final PeerModule module;

  public PeerModule_AddViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerAddContract.View get() {
    // Throws with this message when the module was built for another screen and so holds no add
    // view.
    return Preconditions.checkNotNull(
        module.provideAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerAddContract.View> create(PeerModule module) {
    return new PeerModule_AddViewFactory(module);
  }
}
