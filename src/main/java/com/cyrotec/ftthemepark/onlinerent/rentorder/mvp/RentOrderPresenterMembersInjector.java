/*
 * Runs the post-construction step of RentOrderPresenter for Dagger by calling setupListeners on
 * the instance, with no fields set.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import dagger.MembersInjector;

public final class RentOrderPresenterMembersInjector implements MembersInjector<RentOrderPresenter> {
  public RentOrderPresenterMembersInjector() {  }

  @Override
  public void injectMembers(RentOrderPresenter instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupListeners();
  }

  public static MembersInjector<RentOrderPresenter> create() {
    return new RentOrderPresenterMembersInjector();
  }

  /**
   * This skips the null check, so null fails at the call.
   */
  public static void injectPresenter(RentOrderPresenter instance) {
    instance.setupListeners();
  }
}
