/*
 * Dagger members injector that sets the presenter field of a CardDetailTwoActivity from a
 * provider, calling the provider once per injection.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail;

import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailTwoActivityMembersInjector implements MembersInjector<CardDetailTwoActivity> {
  private final Provider<CardDetailPresenter> presenterProvider;

  public CardDetailTwoActivityMembersInjector(Provider<CardDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardDetailTwoActivity> create(
      Provider<CardDetailPresenter> presenterProvider) {
    return new CardDetailTwoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardDetailTwoActivity instance) {
    // A null instance fails fast with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant sets the same field with no null check, so a null instance fails only at
   * the field assignment.
   */
  public static void injectPresenter(
      CardDetailTwoActivity instance, Provider<CardDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
