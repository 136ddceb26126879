/*
 * Builds PublicMessagePresenterImpl for dependency injection. It holds providers for the view and
 * MessageApi, and each get() constructs a presenter from them and then runs the members injector,
 * which calls attachPresenter. The constructor therefore always completes before the presenter
 * registers itself with the view.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.message.api.MessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublicMessagePresenterImpl_Factory implements Factory<PublicMessagePresenterImpl> {
  private final MembersInjector<PublicMessagePresenterImpl> membersInjector;
  private final Provider<PublicMessageContract.PublicMessageView> viewProvider;
  private final Provider<MessageApi> modelProvider;

  public PublicMessagePresenterImpl_Factory(
      MembersInjector<PublicMessagePresenterImpl> membersInjector,
      Provider<PublicMessageContract.PublicMessageView> viewProvider,
      Provider<MessageApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicMessagePresenterImpl get() {
    // Each call creates a new presenter, and nothing is cached here. The injector runs on that new
    // instance before it is returned, so the caller only ever sees a presenter already attached to
    // its view.
    return MembersInjectors.injectMembers(membersInjector, new PublicMessagePresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<PublicMessagePresenterImpl> create(MembersInjector<PublicMessagePresenterImpl> membersInjector, Provider<PublicMessageContract.PublicMessageView> viewProvider, Provider<MessageApi> modelProvider) {
    return new PublicMessagePresenterImpl_Factory(membersInjector, viewProvider, modelProvider);
  }
}
