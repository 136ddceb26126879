/*
 * Provider for PersonPresenter: each get builds a new presenter from the view, default API and
 * wallet API providers. It then runs the members injector on it, which calls attachPresenter. The
 * instance is returned only after that, so the view already holds its presenter by the time the
 * caller gets it.
 */
package com.cyrotec.ftthemepark.person.personinfo.mvp;

import com.cyrotec.ftthemepark.person.personinfo.api.PersonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link PersonPresenter} instances using a {@link MembersInjector}.
 */
public final class PersonPresenterFactory implements Factory<PersonPresenter> {
  private final MembersInjector<PersonPresenter> membersInjector;
  private final Provider<PersonContract.View> viewProvider;
  private final Provider<PersonApi> apiProvider;
  /**
   * Has the same type as apiProvider, so only the argument order keeps the wallet API in the
   * constructor's third slot.
   */
  private final Provider<PersonApi> walletApiProvider;

  public PersonPresenterFactory(
      MembersInjector<PersonPresenter> membersInjector,
      Provider<PersonContract.View> viewProvider,
      Provider<PersonApi> apiProvider,
      Provider<PersonApi> walletApiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public PersonPresenter get() {
    // injectMembers returns the same instance it was given, after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PersonPresenter(viewProvider.get(), apiProvider.get(), walletApiProvider.get()));
  }

  public static Factory<PersonPresenter> create(
      MembersInjector<PersonPresenter> membersInjector,
      Provider<PersonContract.View> viewProvider,
      Provider<PersonApi> apiProvider,
      Provider<PersonApi> walletApiProvider) {
    return new PersonPresenterFactory(membersInjector, viewProvider, apiProvider, walletApiProvider);
  }
}
