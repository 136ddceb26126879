/*
 * Completes presenter injection by calling registerView on an already constructed instance.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import dagger.MembersInjector;

public final class CardActivateListPresenterImpl_MembersInjector implements MembersInjector<CardActivateListPresenterImpl> {
  @Override
  public void injectMembers(CardActivateListPresenterImpl instance) {
    // A null instance is rejected explicitly here; injectPresenter below makes the same call
    // without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerView();
  }

  public static MembersInjector<CardActivateListPresenterImpl> create() {
    return new CardActivateListPresenterImpl_MembersInjector();
  }

  public static void injectPresenter(CardActivateListPresenterImpl instance) {
    instance.registerView();
  }
}
