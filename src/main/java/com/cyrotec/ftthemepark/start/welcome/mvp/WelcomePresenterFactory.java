/*
 * Builds WelcomePresenter instances for injection. get() pulls a fresh view and repository from
 * the providers, calls the constructor, then runs the members injector, which calls setupView to
 * attach the presenter to the view. create is the static entry point that wires the three
 * dependencies into a new factory.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  private final Provider<WelcomeContract.View> viewProvider;

  private final Provider<WelcomeApi> repositoryProvider;

  public WelcomePresenterFactory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<WelcomeContract.View> viewProvider,
      Provider<WelcomeApi> repositoryProvider) {  
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomePresenter get() {  
    // The constructor must finish before member injection, since setupView uses the view field
    // that the constructor sets.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<WelcomeContract.View> viewProvider,
      Provider<WelcomeApi> repositoryProvider) {  
    return new WelcomePresenterFactory(
        welcomePresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
