/*
 * Dagger factory that builds the presenter in two steps: it calls the constructor with the current
 * view, API and config id from their providers, then runs the members injector on the new object,
 * which sets the preferences field and calls attachView. Each get returns a new presenter.
 */
package com.cyrotec.ftthemepark.delifooddetail.mvp;

import com.cyrotec.ftthemepark.delifooddetail.api.DeliFoodApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliFoodDetailPresenterFactory implements Factory<DeliFoodDetailPresenter> {
  private final MembersInjector<DeliFoodDetailPresenter> deliFoodDetailPresenterMembersInjector;

  private final Provider<DeliFoodDetailContract.DeliFoodDetailViewContract> viewProvider;

  private final Provider<DeliFoodApi> apiProvider;

  /**
   * Yields a boxed Integer that is unboxed into the constructor's int parameter.
   */
  private final Provider<Integer> configIdProvider;

  public DeliFoodDetailPresenterFactory(
      MembersInjector<DeliFoodDetailPresenter> deliFoodDetailPresenterMembersInjector,
      Provider<DeliFoodDetailContract.DeliFoodDetailViewContract> viewProvider,
      Provider<DeliFoodApi> apiProvider,
      Provider<Integer> configIdProvider) {
    this.deliFoodDetailPresenterMembersInjector = deliFoodDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.configIdProvider = configIdProvider;
  }

  @Override
  public DeliFoodDetailPresenter get() {
    // Members are injected only after the constructor returns, so attachView hands the view a
    // presenter whose fields are all set.
    return MembersInjectors.injectMembers(
        deliFoodDetailPresenterMembersInjector,
        new DeliFoodDetailPresenter(
            viewProvider.get(), apiProvider.get(), configIdProvider.get()));
  }

  public static Factory<DeliFoodDetailPresenter> create(
      MembersInjector<DeliFoodDetailPresenter> deliFoodDetailPresenterMembersInjector,
      Provider<DeliFoodDetailContract.DeliFoodDetailViewContract> viewProvider,
      Provider<DeliFoodApi> apiProvider,
      Provider<Integer> configIdProvider) {
    return new DeliFoodDetailPresenterFactory(
        deliFoodDetailPresenterMembersInjector, viewProvider, apiProvider, configIdProvider);
  }
}
