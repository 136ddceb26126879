/*
 * Dagger MembersInjector for CardHomeFragment that stores the CardActivateListPresenter Provider
 * given to its constructor or create, and asks it for a presenter anew on every injectMembers
 * call.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;

/**
 * Injects the presenter into CardHomeFragment.presenter.
 */
public final class CardHomeFragmentMembersInjector
    implements MembersInjector<CardHomeFragment> {
  private final Provider<CardActivateListPresenter> presenterProvider;

  public CardHomeFragmentMembersInjector(
      Provider<CardActivateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardHomeFragment> create(
      Provider<CardActivateListPresenter> presenterProvider) {
    return new CardHomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardHomeFragment instance) {
    // A null fragment fails with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that skips the null check and uses the given provider instead of the stored one; a
   * null instance throws on the field write after get() has run.
   */
  public static void injectPresenter(
      CardHomeFragment instance,
      Provider<CardActivateListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
