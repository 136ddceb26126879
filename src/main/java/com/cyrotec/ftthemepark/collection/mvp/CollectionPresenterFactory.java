/*
 * Dagger factory that builds a new CollectionPresenter on every get(). Each call first constructs
 * the presenter from the current view and repository providers, then runs the members injector.
 * That order is required because member injection calls bindPresenter, which passes the finished
 * presenter to the view.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import com.cyrotec.ftthemepark.collection.k.CollectionApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  private final Provider<CollectionContract.CollectionViewContract> viewProvider;

  private final Provider<CollectionApi> repositoryProvider;

  /**
   * The injector and providers are stored and not invoked until get().
   */
  public CollectionPresenterFactory(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<CollectionContract.CollectionViewContract> viewProvider,
      Provider<CollectionApi> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectionPresenter get() {
    // injectMembers applies the injector to the new instance and returns that same instance, so
    // the caller receives a presenter already bound to its view.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory.
   */
  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<CollectionContract.CollectionViewContract> viewProvider,
      Provider<CollectionApi> repositoryProvider) {
    return new CollectionPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
