/*
 * Creates a new presenter on each get(). It first constructs the presenter with the view, API and
 * content ID pulled from their providers. It then runs the members injector on it, which sets
 * dataManager and calls attachPresenter. This order of constructor, then field, then method
 * injection means setPresenter always sees a complete presenter.
 */
package com.cyrotec.ftthemepark.toiletdetail.mvp;

import com.cyrotec.ftthemepark.toiletdetail.api.ToiletApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToiletDetailsPresenterFactory implements Factory<ToiletDetailsPresenter> {
  private final MembersInjector<ToiletDetailsPresenter> membersInjector;

  private final Provider<ToiletDetailsContract.View> viewProvider;

  private final Provider<ToiletApi> apiProvider;

  /**
   * The Integer from this provider is unboxed into the constructor's int parameter, so a null
   * would throw.
   */
  private final Provider<Integer> contentIdProvider;

  public ToiletDetailsPresenterFactory(
      MembersInjector<ToiletDetailsPresenter> membersInjector,
      Provider<ToiletDetailsContract.View> viewProvider,
      Provider<ToiletApi> apiProvider,
      Provider<Integer> contentIdProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.contentIdProvider = contentIdProvider;
  }

  @Override
  public ToiletDetailsPresenter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so the caller
    // receives the attached presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ToiletDetailsPresenter(
            viewProvider.get(), apiProvider.get(), contentIdProvider.get()));
  }

  public static Factory<ToiletDetailsPresenter> create(
      MembersInjector<ToiletDetailsPresenter> membersInjector,
      Provider<ToiletDetailsContract.View> viewProvider,
      Provider<ToiletApi> apiProvider,
      Provider<Integer> contentIdProvider) {
    return new ToiletDetailsPresenterFactory(
        membersInjector, viewProvider, apiProvider, contentIdProvider);
  }
}
