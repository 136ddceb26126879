/*
 * Member injection for the presenter: after a null check it calls the presenter's @Inject-marked
 * bindView method, hooking the presenter to its view.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import dagger.MembersInjector;

public final class PeerInfoPresenterImpl_MembersInjector
    implements MembersInjector<PeerInfoPresenterImpl> {
  public static MembersInjector<PeerInfoPresenterImpl> create() {
    return new PeerInfoPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(PeerInfoPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }
}
