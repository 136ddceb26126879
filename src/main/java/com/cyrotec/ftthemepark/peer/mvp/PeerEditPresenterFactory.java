/*
 * Dagger factory that creates a new PeerEditPresenter on each get. It builds the presenter from a
 * view and an API supplied by providers, then hands it to the members injector. For this
 * presenter, the injector calls attachPresenter and throws a NullPointerException on a null
 * instance. Because the providers are queried on every call, they alone control instance reuse.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerEditPresenterFactory implements Factory<PeerEditPresenter> {
  private final MembersInjector<PeerEditPresenter> membersInjector;

  private final Provider<PeerEditContract.View> viewProvider;

  private final Provider<PeerApi> apiProvider;

  public PeerEditPresenterFactory(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeerEditPresenter get() {
    // Constructing before injecting members means attachPresenter runs with view and api already
    // assigned.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerEditPresenter(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static creation point whose parameters match the constructor one for one.
   */
  public static Factory<PeerEditPresenter> create(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    return new PeerEditPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
