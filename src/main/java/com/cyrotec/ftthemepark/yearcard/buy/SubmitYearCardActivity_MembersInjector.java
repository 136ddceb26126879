/*
 * Fills SubmitYearCardActivity's presenter field from a Dagger Provider. Each injection calls get,
 * so the provider's scoping decides whether activities share one presenter.
 */
package com.cyrotec.ftthemepark.yearcard.buy;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardBuyPresenter;

public final class SubmitYearCardActivity_MembersInjector implements MembersInjector<SubmitYearCardActivity> {
  private final Provider<YearCardBuyPresenter> presenterProvider;

  public SubmitYearCardActivity_MembersInjector(
      Provider<YearCardBuyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitYearCardActivity> create(
      Provider<YearCardBuyPresenter> presenterProvider) {
    return new SubmitYearCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitYearCardActivity instance) {
    // An explicit check gives a clearer message than the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form skips the null check; a null instance fails at the field write.
   */
  public static void injectPresenter(SubmitYearCardActivity instance,
      Provider<YearCardBuyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
