/*
 * Supplies PeerListDialogFragment with its PeerInfoPresenterImpl by assigning
 * presenterProvider.get() to the fragment's presenter field. create wraps one provider in a new
 * injector, and injectMembers runs the assignment for each fragment before onLogicPresenter uses
 * the presenter.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import com.cyrotec.ftthemepark.peer.mvp.PeerInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerListFragmentInjector implements MembersInjector<PeerListDialogFragment> {
  private final Provider<PeerInfoPresenterImpl> presenterProvider;

  public PeerListFragmentInjector(
      Provider<PeerInfoPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerListDialogFragment> create(
      Provider<PeerInfoPresenterImpl> presenterProvider) {
    return new PeerListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeerListDialogFragment instance) {
    // A null fragment is rejected with an explicit message; injectPresenter below skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PeerListDialogFragment instance, Provider<PeerInfoPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
