/*
 * Members injector for RentItemDetailPresenter. Its only job is to call the @Inject method
 * attachPresenter, which links the view back to the presenter.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp;

import dagger.MembersInjector;

public final class RentItemDetailPresenter_MembersInjector
    implements MembersInjector<RentItemDetailPresenter> {
  public RentItemDetailPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(RentItemDetailPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any method is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  /**
   * Static form that runs the same step on one instance without needing an injector object.
   */
  public static void injectAttachPresenter(RentItemDetailPresenter instance) {
    instance.attachPresenter();
  }

  public static MembersInjector<RentItemDetailPresenter> create() {
    return new RentItemDetailPresenter_MembersInjector();
  }
}
