/*
 * Dagger factory for PublicMessagePresenter. Each get() takes a view and a MessageApi from their
 * providers and calls the constructor. It then runs the members injector, so bindPresenter has run
 * on the new instance before it is returned. Nothing is cached here, so each call yields a new
 * presenter.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.message.api.MessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublicMessagePresenter_Factory implements Factory<PublicMessagePresenter> {
  private final MembersInjector<PublicMessagePresenter> publicMessagePresenterMembersInjector;

  private final Provider<MessageManageContract.View> viewProvider;

  private final Provider<MessageApi> messageApiProvider;

  public PublicMessagePresenter_Factory(
      MembersInjector<PublicMessagePresenter> publicMessagePresenterMembersInjector,
      Provider<MessageManageContract.View> viewProvider,
      Provider<MessageApi> messageApiProvider) {
    this.publicMessagePresenterMembersInjector = publicMessagePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public PublicMessagePresenter get() {
    // The order matters: the constructor sets the view first, and only then does bindPresenter,
    // run by the injector, call view.setPresenter.
    return MembersInjectors.injectMembers(
        publicMessagePresenterMembersInjector,
        new PublicMessagePresenter(viewProvider.get(), messageApiProvider.get()));
  }

  public static Factory<PublicMessagePresenter> create(
      MembersInjector<PublicMessagePresenter> publicMessagePresenterMembersInjector,
      Provider<MessageManageContract.View> viewProvider,
      Provider<MessageApi> messageApiProvider) {
    return new PublicMessagePresenter_Factory(
        publicMessagePresenterMembersInjector, viewProvider, messageApiProvider);
  }
}
