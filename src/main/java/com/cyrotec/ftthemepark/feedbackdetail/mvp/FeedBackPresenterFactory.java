/*
 * Dagger factory for FeedBackDetailPresenter. Each get call takes a view and an API from their
 * providers, calls the constructor, and then runs the members injector on the new object, which
 * for this class calls bindView.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackPresenterFactory implements Factory<FeedBackDetailPresenter> {
  private final MembersInjector<FeedBackDetailPresenter> membersInjector;
  private final Provider<FeedBackDetailContract.FeedBackDetailContractView> viewProvider;
  private final Provider<FeedBackApi> apiProvider;

  public FeedBackPresenterFactory(
      MembersInjector<FeedBackDetailPresenter> membersInjector,
      Provider<FeedBackDetailContract.FeedBackDetailContractView> viewProvider,
      Provider<FeedBackApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedBackDetailPresenter get() {
    // Members are injected after construction, so bindView runs on an object whose view and api
    // fields are already set, and the injected instance is the one get returns.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedBackDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<FeedBackDetailPresenter> create(
      MembersInjector<FeedBackDetailPresenter> membersInjector,
      Provider<FeedBackDetailContract.FeedBackDetailContractView> viewProvider,
      Provider<FeedBackApi> apiProvider) {
    return new FeedBackPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
