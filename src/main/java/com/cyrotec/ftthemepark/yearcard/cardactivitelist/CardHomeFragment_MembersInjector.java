/*
 * Fills CardHomeFragment's presenter field from a Provider. injectMembers throws a
 * NullPointerException for a null instance, while the static injectPresenter assigns the field
 * directly.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;

import javax.inject.Provider;

public final class CardHomeFragment_MembersInjector implements MembersInjector<CardHomeFragment> {
  private final Provider<CardActivateListPresenter> presenterProvider;

  public CardHomeFragment_MembersInjector(
      Provider<CardActivateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardHomeFragment> create(
      Provider<CardActivateListPresenter> presenterProvider) {
    return new CardHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection; the provider's scope decides whether repeated injections
    // share one presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CardHomeFragment instance,
      Provider<CardActivateListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
