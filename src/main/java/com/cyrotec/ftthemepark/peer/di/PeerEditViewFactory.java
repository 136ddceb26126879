package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Throws NullPointerException on get unless PeerModule was built with a PeerEditView.
 */
public final class PeerEditViewFactory implements Factory<PeerEditContract.PeerEditView> {
  private final PeerModule module;

  public PeerEditViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerEditContract.PeerEditView get() {
    return Preconditions.checkNotNull(
        module.providePeerEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerEditContract.PeerEditView> create(PeerModule module) {
    return new PeerEditViewFactory(module);
  }
}
