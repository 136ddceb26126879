/*
 * Completes PeerAddPresenter injection by calling its attachPresenter, which hands the presenter
 * to its view.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import dagger.MembersInjector;

public final class PeerAddPresenter_MembersInjector
    implements MembersInjector<PeerAddPresenter> {
  public PeerAddPresenter_MembersInjector() {}

  @Override
  public void injectMembers(PeerAddPresenter instance) {
    // A null instance is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PeerAddPresenter> create() {
    return new PeerAddPresenter_MembersInjector();
  }
}
