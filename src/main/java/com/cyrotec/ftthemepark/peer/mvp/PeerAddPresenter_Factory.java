/*
 * Builds PeerAddPresenter for injection. get fetches the view and PeerApi from their providers and
 * calls the constructor. It then runs the members injector, which calls attachPresenter.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerAddPresenter_Factory implements Factory<PeerAddPresenter> {
  private final MembersInjector<PeerAddPresenter> membersInjector;

  private final Provider<PeerAddContract.View> viewProvider;

  private final Provider<PeerApi> apiProvider;

  public PeerAddPresenter_Factory(
      MembersInjector<PeerAddPresenter> membersInjector,
      Provider<PeerAddContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeerAddPresenter get() {
    // The order matters: members are injected only after the constructor has stored the view,
    // because attachPresenter uses that view. Each get returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerAddPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<PeerAddPresenter> create(
      MembersInjector<PeerAddPresenter> membersInjector,
      Provider<PeerAddContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    return new PeerAddPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
