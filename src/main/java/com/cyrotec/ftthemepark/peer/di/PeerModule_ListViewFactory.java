/*
 * Hands out the list-screen view stored in PeerModule to whatever needs PeerContract.PeerView.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.peer.mvp.PeerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerModule_ListViewFactory implements Factory<PeerContract.PeerView> {
  private final PeerModule module;

  public PeerModule_ListViewFactory(PeerModule module) {
    this.module = module;
  }

  @Override
  public PeerContract.PeerView get() {
    // Throws with this message when the module was built for another screen and so holds no list
    // view.
    return Preconditions.checkNotNull(
        module.provideListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeerContract.PeerView> create(PeerModule module) {
    return new PeerModule_ListViewFactory(module);
  }
}
