/*
 * Dagger factory for the edit screen's view; each get delegates to PeerModule.provideEditView and
 * throws a NullPointerException if the module returns null.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerEditViewFactory implements Factory<PeerEditContract.View> {
  private final PeerModule module;

  public PeerEditViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerEditContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point; each call wraps the given module in a new factory.
   */
  public static Factory<PeerEditContract.View> create(PeerModule module) {
    return new PeerEditViewFactory(module);
  }
}
