/*
 * Runs the presenter's bindPresenter step as its member injection; injectMembers rejects a null
 * instance with a NullPointerException, while the static injectTarget calls bindPresenter with no
 * null check.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp;

import dagger.MembersInjector;

public final class CardActivityListMembersInjector implements MembersInjector<CardActivateListPresenter> {
  @Override
  public void injectMembers(CardActivateListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  public static MembersInjector<CardActivateListPresenter> create() {
    return new CardActivityListMembersInjector();
  }

  public static void injectTarget(CardActivateListPresenter instance) {
    instance.bindPresenter();
  }
}
