/*
 * Supplies a CardActivateListActivity with its CardActivateListPresenter as a Dagger
 * MembersInjector. The Provider given to the constructor or to create is kept, and each
 * injectMembers call fetches one presenter from it and assigns it to the activity's presenter
 * field.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListPresenter;

public final class CardActivateListActivityMembersInjector
    implements MembersInjector<CardActivateListActivity> {
  private final Provider<CardActivateListPresenter> presenterProvider;

  public CardActivateListActivityMembersInjector(
      Provider<CardActivateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivateListActivity> create(
      Provider<CardActivateListPresenter> presenterProvider) {
    return new CardActivateListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivateListActivity instance) {
    // A null activity is rejected before the provider is queried, so no presenter is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CardActivateListActivity instance,
      Provider<CardActivateListPresenter> presenterProvider) {
    // Uses the provider passed in, not the stored one; a null instance throws only after get() has
    // already run.
    instance.presenter = presenterProvider.get();
  }
}
