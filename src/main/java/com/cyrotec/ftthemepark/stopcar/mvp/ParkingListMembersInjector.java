/*
 * Dagger members injector for ParkingListPresenterImpl, whose only injection step is calling
 * registerPresenter on the instance, through injectMembers or the static injectPresenter.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import dagger.MembersInjector;

public final class ParkingListMembersInjector
    implements MembersInjector<ParkingListPresenterImpl> {
  @Override
  public void injectMembers(ParkingListPresenterImpl instance) {
    // A null instance fails here with a clear message instead of inside registerPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerPresenter();
  }

  public static MembersInjector<ParkingListPresenterImpl> create() {
    return new ParkingListMembersInjector();
  }

  /**
   * Skips the null check of injectMembers, so a null instance throws a NullPointerException
   * without its message.
   */
  public static void injectPresenter(ParkingListPresenterImpl instance) {
    instance.registerPresenter();
  }
}
