/*
 * A Dagger members injector whose only job is to call bindView on a presenter. injectMembers
 * throws NullPointerException for a null instance, while injectBindView calls bindView directly
 * without that check.
 */
package com.cyrotec.ftthemepark.articledetail.mvp;

import dagger.MembersInjector;

public final class ArticleDetailPresenterMembersInjector
    implements MembersInjector<ArticleDetailPresenter> {
  @Override
  public void injectMembers(ArticleDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<ArticleDetailPresenter> create() {
    return new ArticleDetailPresenterMembersInjector();
  }

  public static void injectBindView(ArticleDetailPresenter instance) {
    instance.bindView();
  }
}
