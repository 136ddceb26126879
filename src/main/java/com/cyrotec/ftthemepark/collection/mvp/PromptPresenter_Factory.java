/*
 * Dagger factory for PromptPresenter. Each get() pulls the view and CollectionApi from their
 * providers and builds a new presenter. It then passes the presenter through the members injector,
 * so attachPresenter runs before the presenter is returned.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import com.cyrotec.ftthemepark.collection.k.CollectionApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PromptPresenter_Factory implements Factory<PromptPresenter> {
  private final MembersInjector<PromptPresenter> membersInjector;

  private final Provider<PromptContract.PromptViewContract> viewProvider;

  private final Provider<CollectionApi> modelProvider;

  public PromptPresenter_Factory(
      MembersInjector<PromptPresenter> membersInjector,
      Provider<PromptContract.PromptViewContract> viewProvider,
      Provider<CollectionApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PromptPresenter get() {
    // Nothing is cached here, so every call yields a separate presenter bound to whatever the view
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new PromptPresenter(viewProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry that only wraps the three providers and adds no checks.
   */
  public static Factory<PromptPresenter> create(
      MembersInjector<PromptPresenter> membersInjector,
      Provider<PromptContract.PromptViewContract> viewProvider,
      Provider<CollectionApi> modelProvider) {
    return new PromptPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
