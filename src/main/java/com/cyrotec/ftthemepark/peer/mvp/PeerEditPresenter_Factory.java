/*
 * Builds PeerEditPresenter for injection. get fetches the view and PeerApi from their providers
 * and calls the constructor. It then runs the members injector, which calls attachPresenter.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerEditPresenter_Factory implements Factory<PeerEditPresenter> {
  private final MembersInjector<PeerEditPresenter> membersInjector;

  private final Provider<PeerEditContract.View> viewProvider;

  private final Provider<PeerApi> apiProvider;

  public PeerEditPresenter_Factory(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeerEditPresenter get() {
    // The order matters: members are injected only after the constructor has stored the view,
    // because attachPresenter uses that view. Each get returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerEditPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<PeerEditPresenter> create(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    return new PeerEditPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
