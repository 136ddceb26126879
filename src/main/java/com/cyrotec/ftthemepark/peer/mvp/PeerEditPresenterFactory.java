package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get, reading the view and api providers once per call.
 */
public final class PeerEditPresenterFactory implements Factory<PeerEditPresenter> {
  private final MembersInjector<PeerEditPresenter> membersInjector;

  private final Provider<PeerEditContract.PeerEditView> viewProvider;

  private final Provider<PeerInfoUseCase> apiProvider;

  public PeerEditPresenterFactory(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.PeerEditView> viewProvider,
      Provider<PeerInfoUseCase> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PeerEditPresenter get() {
    // Constructing before injecting members means initPresenter runs with view and api already
    // assigned.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerEditPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<PeerEditPresenter> create(
      MembersInjector<PeerEditPresenter> membersInjector,
      Provider<PeerEditContract.PeerEditView> viewProvider,
      Provider<PeerInfoUseCase> apiProvider) {
    return new PeerEditPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
