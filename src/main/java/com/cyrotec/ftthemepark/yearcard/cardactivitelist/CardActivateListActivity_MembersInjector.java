/*
 * Fills CardActivateListActivity's presenter field from a Provider. injectMembers rejects a null
 * instance with a NullPointerException, while the static injectPresenter has no null check.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;

import javax.inject.Provider;

public final class CardActivateListActivity_MembersInjector
    implements MembersInjector<CardActivateListActivity> {
  private final Provider<CardActivateListPresenter> presenterProvider;

  public CardActivateListActivity_MembersInjector(
      Provider<CardActivateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivateListActivity> create(
      Provider<CardActivateListPresenter> presenterProvider) {
    return new CardActivateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivateListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether that returns a shared or a new presenter depends
    // on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CardActivateListActivity instance,
      Provider<CardActivateListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
