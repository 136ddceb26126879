/*
 * Dagger members injector for ArticleActiivty. It fills the package-visible presenter field from a
 * provider, which is why that field cannot be private.
 */
package com.cyrotec.ftthemepark.artic;

import com.cyrotec.ftthemepark.artic.presenter.ActivityListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivityMembersInjector implements MembersInjector<ArticleActiivty> {
  private final Provider<ActivityListPresenterImpl> presenterProvider;

  public ArticleActivityMembersInjector(Provider<ActivityListPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArticleActiivty> create(
      Provider<ActivityListPresenterImpl> presenterProvider) {
    return new ArticleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArticleActiivty instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that makes the same assignment without the null check, calling the provider
   * once per call.
   */
  public static void injectPresenter(
      ArticleActiivty instance, Provider<ActivityListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
