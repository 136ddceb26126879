/*
 * Builds a MessagePresenter for Dagger. Each get() pulls the view, MessageApi and key from their
 * providers, constructs a new presenter, then runs the members injector so attachPresenter
 * registers the presenter with the view. create is the static entry point that wires the four
 * dependencies into a factory.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.message.api.MessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * MessagePresenterFactory
 */

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;
  private final Provider<MessagePresenterContract.View> viewProvider;
  private final Provider<MessageApi> repositoryProvider;
  private final Provider<String> keyProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<MessagePresenterContract.View> viewProvider,
      Provider<MessageApi> repositoryProvider,
      Provider<String> keyProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public MessagePresenter get() {
    // Injection has to follow construction because attachPresenter needs the finished presenter to
    // pass to view.setPresenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagePresenter(
            viewProvider.get(), repositoryProvider.get(), keyProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<MessagePresenterContract.View> viewProvider,
      Provider<MessageApi> repositoryProvider,
      Provider<String> keyProvider) {
    return new MessagePresenterFactory(membersInjector, viewProvider, repositoryProvider, keyProvider);
  }
}
