/*
 * Completes PeerEditPresenter injection by calling its attachPresenter, which hands the presenter
 * to its view.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import dagger.MembersInjector;

public final class PeerEditPresenter_MembersInjector
    implements MembersInjector<PeerEditPresenter> {
  public PeerEditPresenter_MembersInjector() {}

  @Override
  public void injectMembers(PeerEditPresenter instance) {
    // A null instance is rejected at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PeerEditPresenter> create() {
    return new PeerEditPresenter_MembersInjector();
  }
}
