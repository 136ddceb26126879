/*
 * Performs member injection on a RentListPresenter, which here only means calling its
 * attachPresenter method.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import dagger.MembersInjector;

public final class RentListPresenter_MembersInjector implements MembersInjector<RentListPresenter> {

  public RentListPresenter_MembersInjector(
      ) {}

  @Override
  public void injectMembers(RentListPresenter instance) {
    // A null presenter is rejected before attachPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<RentListPresenter> create(
      ) {
    return new RentListPresenter_MembersInjector(
        );
  }

  /**
   * Calls attachPresenter directly, without the null check done in injectMembers.
   */
  public static void injectAttachPresenter(RentListPresenter instance) {
    instance.attachPresenter();
  }
}
