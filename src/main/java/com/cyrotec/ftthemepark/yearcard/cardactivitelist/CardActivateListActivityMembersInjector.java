package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenterImpl;

/**
 * Injects the presenter into CardActivateListActivity.
 */
public final class CardActivateListActivityMembersInjector
    implements MembersInjector<CardActivateListActivity> {
  private final Provider<CardActivateListPresenterImpl> presenterProvider;

  public CardActivateListActivityMembersInjector(
      Provider<CardActivateListPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivateListActivity> create(
      Provider<CardActivateListPresenterImpl> presenterProvider) {
    return new CardActivateListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivateListActivity instance) {
    // A null instance is rejected with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static path skips the null check and calls get() on each injection.
   */
  public static void injectPresenter(
      CardActivateListActivity instance,
      Provider<CardActivateListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
