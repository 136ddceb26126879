/*
 * Dagger factory for the add screen's view; each get delegates to PeerModule.provideAddView and
 * throws a NullPointerException if the module returns null.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerAddViewFactory implements Factory<PeerAddContract.View> {
  private final PeerModule module;

  public PeerAddViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerAddContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point; each call wraps the given module in a new factory.
   */
  public static Factory<PeerAddContract.View> create(PeerModule module) {
    return new PeerAddViewFactory(module);
  }
}
