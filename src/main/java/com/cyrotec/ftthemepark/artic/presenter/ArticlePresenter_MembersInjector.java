/*
 * Performs member injection for ArticlePresenter, which consists only of calling bindView so the
 * view gets its presenter.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import dagger.MembersInjector;

public final class ArticlePresenter_MembersInjector
    implements MembersInjector<ArticlePresenter> {
  @Override
  public void injectMembers(ArticlePresenter instance) {
    // A null instance is rejected with an explicit message before bindView is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static void injectPresenter(ArticlePresenter instance) {
    instance.bindView();
  }

  public static MembersInjector<ArticlePresenter> create() {
    return new ArticlePresenter_MembersInjector();
  }
}
