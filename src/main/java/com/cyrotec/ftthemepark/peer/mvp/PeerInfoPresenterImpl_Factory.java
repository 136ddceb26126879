/*
 * Dagger factory for the presenter: each get call asks the providers for a view and a use case,
 * builds a new presenter from them, then runs the members injector on it. That injector calls
 * bindView, so every presenter this factory returns is already registered with its view. create is
 * a static helper that builds the factory from the same three dependencies.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.peer.api.PeerInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PeerInfoPresenterImpl_Factory implements Factory<PeerInfoPresenterImpl> {
  private final MembersInjector<PeerInfoPresenterImpl> membersInjector;

  private final Provider<PeerInfoContract.PeerInfoView> viewProvider;

  private final Provider<PeerInfoUseCase> useCaseProvider;

  public PeerInfoPresenterImpl_Factory(
      MembersInjector<PeerInfoPresenterImpl> membersInjector,
      Provider<PeerInfoContract.PeerInfoView> viewProvider,
      Provider<PeerInfoUseCase> useCaseProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PeerInfoPresenterImpl get() {
    // The constructor rejects a null view, and injection must come after construction because
    // bindView needs the stored view.
    return MembersInjectors.injectMembers(
        membersInjector, new PeerInfoPresenterImpl(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<PeerInfoPresenterImpl> create(
      MembersInjector<PeerInfoPresenterImpl> membersInjector,
      Provider<PeerInfoContract.PeerInfoView> viewProvider,
      Provider<PeerInfoUseCase> useCaseProvider) {
    return new PeerInfoPresenterImpl_Factory(membersInjector, viewProvider, useCaseProvider);
  }
}
