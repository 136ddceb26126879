/*
 * A Dagger factory that builds a new ArticleDetailPresenter on every get. It takes the view and
 * the API from their providers, calls the constructor, and then passes the new instance to the
 * members injector, which runs bindView. The constructor therefore always sets the view before
 * bindView links the presenter to it.
 */
package com.cyrotec.ftthemepark.articledetail.mvp;

import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDetailPresenter> {
  private final MembersInjector<ArticleDetailPresenter> membersInjector;

  private final Provider<ArticleDetailContract.View> viewProvider;

  private final Provider<ArticleDetailApi> apiProvider;

  public ArticleDetailPresenterFactory(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<ArticleDetailContract.View> viewProvider,
      Provider<ArticleDetailApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // injectMembers runs the injector on the instance and returns that same instance. Skipping
    // this step would leave bindView uncalled, and the view would hold no presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new ArticleDetailPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ArticleDetailPresenter> create(
      MembersInjector<ArticleDetailPresenter> membersInjector,
      Provider<ArticleDetailContract.View> viewProvider,
      Provider<ArticleDetailApi> apiProvider) {
    return new ArticleDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
