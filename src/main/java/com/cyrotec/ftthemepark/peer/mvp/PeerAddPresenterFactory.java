/*
 * Dagger factory that creates a new PeerAddPresenter on each get. It passes the constructor a view
 * and an API, both taken from providers, then runs the members injector over the new instance. The
 * three collaborators are fixed when the factory is built and shared by every get call, so only
 * the providers decide whether the view and API are fresh or reused.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerAddPresenterFactory implements Factory<PeerAddPresenter> {
  private final MembersInjector<PeerAddPresenter> membersInjector;

  private final Provider<PeerAddContract.View> viewProvider;

  private final Provider<PeerApi> apiProvider;

  public PeerAddPresenterFactory(
      MembersInjector<PeerAddPresenter> membersInjector,
      Provider<PeerAddContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeerAddPresenter get() {
    // The presenter is constructed first and its members injected second, so @Inject methods such
    // as attachPresenter see view and api already assigned.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerAddPresenter(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static creation point that takes its arguments in the same order as the constructor.
   */
  public static Factory<PeerAddPresenter> create(
      MembersInjector<PeerAddPresenter> membersInjector,
      Provider<PeerAddContract.View> viewProvider,
      Provider<PeerApi> apiProvider) {
    return new PeerAddPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
