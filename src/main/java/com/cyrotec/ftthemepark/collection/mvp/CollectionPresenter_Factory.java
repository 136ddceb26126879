/*
 * Dagger factory for CollectionPresenter2. Each get() pulls the view and CollectionApi from their
 * providers and builds a new presenter. It then passes the presenter through the members injector,
 * so attachPresenter runs before the presenter is returned.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import com.cyrotec.ftthemepark.collection.k.CollectionApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter2> {
  private final MembersInjector<CollectionPresenter2> membersInjector;

  private final Provider<PromptContract.PromptViewContract> viewProvider;

  private final Provider<CollectionApi> modelProvider;

  public CollectionPresenter_Factory(
      MembersInjector<CollectionPresenter2> membersInjector,
      Provider<PromptContract.PromptViewContract> viewProvider,
      Provider<CollectionApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionPresenter2 get() {
    // Nothing is cached here, so every call yields a separate presenter bound to whatever the view
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new CollectionPresenter2(viewProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry that only wraps the three providers and adds no checks.
   */
  public static Factory<CollectionPresenter2> create(
      MembersInjector<CollectionPresenter2> membersInjector,
      Provider<PromptContract.PromptViewContract> viewProvider,
      Provider<CollectionApi> modelProvider) {
    return new CollectionPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
