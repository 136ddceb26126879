/*
 * Supplies PeerEditDialogFragment with its presenter by copying presenterProvider.get() into the
 * fragment's presenter field. The static create builds an injector around one provider, and
 * injectMembers performs the assignment each time a fragment is injected.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import com.cyrotec.ftthemepark.peer.mvp.PeerEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerEditFragmentInjector implements MembersInjector<PeerEditDialogFragment> {
  private final Provider<PeerEditPresenter> presenterProvider;

  public PeerEditFragmentInjector(
      Provider<PeerEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerEditDialogFragment> create(
      Provider<PeerEditPresenter> presenterProvider) {
    return new PeerEditFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeerEditDialogFragment instance) {
    // Rejects a null fragment with a clear message; injectPresenter below does the same assignment
    // without this guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PeerEditDialogFragment instance, Provider<PeerEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
