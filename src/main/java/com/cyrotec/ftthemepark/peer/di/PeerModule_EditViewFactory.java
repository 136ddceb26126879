/*
 * Hands out the edit-screen view stored in PeerModule so it can be injected into
 * PeerEditPresenter.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerModule_EditViewFactory implements Factory<PeerEditContract.View> {
  private final PeerModule module;

  public PeerModule_EditViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerEditContract.View get() {
    // Throws with this message when the module was built for another screen and so holds no edit
    // view.
    return Preconditions.checkNotNull(
        module.provideEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerEditContract.View> create(PeerModule module) {
    return new PeerModule_EditViewFactory(module);
  }
}
