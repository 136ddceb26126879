/*
 * Builds PersonMessagePresenterImpl for dependency injection. It holds providers for the view and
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

public final class PersonMessagePresenterImpl_Factory implements Factory<PersonMessagePresenterImpl> {
  private final MembersInjector<PersonMessagePresenterImpl> membersInjector;
  private final Provider<PersonMessageContract.PersonMessageView> viewProvider;
  private final Provider<MessageApi> modelProvider;

  public PersonMessagePresenterImpl_Factory(
      MembersInjector<PersonMessagePresenterImpl> membersInjector,
      Provider<PersonMessageContract.PersonMessageView> viewProvider,
      Provider<MessageApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonMessagePresenterImpl get() {
    // Each call creates a new presenter, and nothing is cached here. The injector runs on that new
    // instance before it is returned, so the caller only ever sees a presenter already attached to
    // its view.
    return MembersInjectors.injectMembers(membersInjector, new PersonMessagePresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<PersonMessagePresenterImpl> create(MembersInjector<PersonMessagePresenterImpl> membersInjector, Provider<PersonMessageContract.PersonMessageView> viewProvider, Provider<MessageApi> modelProvider) {
    return new PersonMessagePresenterImpl_Factory(membersInjector, viewProvider, modelProvider);
  }
}
