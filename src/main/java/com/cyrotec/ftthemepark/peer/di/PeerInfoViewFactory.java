/*
 * Dagger factory for the peer list view; each get delegates to PeerModule.providePeerInfoView and
 * throws a NullPointerException if the module returns null.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerInfoViewFactory implements Factory<PeerInfoContract.PeerInfoView> {
  private final PeerModule module;

  public PeerInfoViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerInfoContract.PeerInfoView get() {
    return Preconditions.checkNotNull(
        module.providePeerInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point; each call wraps the given module in a new PeerInfoViewFactory.
   */
  public static Factory<PeerInfoContract.PeerInfoView> create(PeerModule module) {
    return new PeerInfoViewFactory(module);
  }
}
