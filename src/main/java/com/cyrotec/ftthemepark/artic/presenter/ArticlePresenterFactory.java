/*
 * Builds ArticlePresenter instances for injection. Each get() takes a view and an ArticleApi from
 * their providers and constructs the presenter. It then runs the members injector on the new
 * instance, which calls bindView so the view receives the presenter. Construction must come before
 * member injection, because injection works on the finished instance.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.cyrotec.ftthemepark.artic.api.ArticleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;
  private final Provider<ArticleContract.View> viewProvider;
  private final Provider<ArticleApi> apiProvider;

  public ArticlePresenterFactory(MembersInjector<ArticlePresenter> membersInjector,
                                 Provider<ArticleContract.View> viewProvider,
                                 Provider<ArticleApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Without injectMembers the view would never receive its presenter through setPresenter.
    return MembersInjectors.injectMembers(membersInjector, new ArticlePresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ArticlePresenter> create(MembersInjector<ArticlePresenter> membersInjector, Provider<ArticleContract.View> viewProvider, Provider<ArticleApi> apiProvider) {
    return new ArticlePresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
