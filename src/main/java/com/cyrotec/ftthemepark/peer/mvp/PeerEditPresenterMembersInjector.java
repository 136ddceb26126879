package com.cyrotec.ftthemepark.peer.mvp;

import dagger.MembersInjector;

/**
 * Its only member step is attachPresenter, which binds the presenter to its view.
 */
public final class PeerEditPresenterMembersInjector
    implements MembersInjector<PeerEditPresenter> {

  @Override
  public void injectMembers(PeerEditPresenter instance) {
    // A null instance fails at once rather than at attachPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PeerEditPresenter> create() {
    return new PeerEditPresenterMembersInjector();
  }
}
