/*
 * Performs RentListPresenter's method injection by calling attachPresenter on the instance.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import dagger.MembersInjector;

public final class RentListPresenterMembersInjector
    implements MembersInjector<RentListPresenter> {
  @Override
  public void injectMembers(RentListPresenter instance) {
    // injectMembers rejects null with a NullPointerException, while the static injectPresenter
    // skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<RentListPresenter> create() {
    return new RentListPresenterMembersInjector();
  }

  public static void injectPresenter(RentListPresenter instance) {
    instance.attachPresenter();
  }
}
