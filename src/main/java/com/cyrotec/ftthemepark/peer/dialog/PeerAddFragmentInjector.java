/*
 * Supplies PeerAddDialogFragment with its presenter by assigning presenterProvider.get() to the
 * fragment's presenter field. The static create wraps a provider in a new injector, and
 * injectMembers then does the assignment for each fragment handed to it.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerAddFragmentInjector implements MembersInjector<PeerAddDialogFragment> {
  private final Provider<PeerAddPresenter> presenterProvider;

  public PeerAddFragmentInjector(
      Provider<PeerAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerAddDialogFragment> create(
      Provider<PeerAddPresenter> presenterProvider) {
    return new PeerAddFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeerAddDialogFragment instance) {
    // A null fragment fails at once with an explicit message, while the static injectPresenter
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PeerAddDialogFragment instance, Provider<PeerAddPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
