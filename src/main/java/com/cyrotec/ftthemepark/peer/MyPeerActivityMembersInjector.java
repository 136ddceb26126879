/*
 * Puts a PeerPresenterImpl into MyPeerActivity's presenter field, taking it from the given
 * Provider. create only wraps the provider. injectMembers rejects a null activity, then assigns
 * the field. The static injectPresenter assigns the field without that check.
 */
package com.cyrotec.ftthemepark.peer;

import com.cyrotec.ftthemepark.peer.mvp.PeerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPeerActivityMembersInjector implements MembersInjector<MyPeerActivity> {
  private final Provider<PeerPresenterImpl> presenterProvider;

  public MyPeerActivityMembersInjector(Provider<PeerPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPeerActivity> create(Provider<PeerPresenterImpl> presenterProvider) {
    return new MyPeerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPeerActivity instance) {
    // A null instance throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider once.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyPeerActivity instance, Provider<PeerPresenterImpl> presenterProvider) {
    // Takes its provider as an argument instead of the stored one.
    instance.presenter = presenterProvider.get();
  }
}
