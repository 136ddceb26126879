/*
 * Performs the filter presenter's member injection by calling attachView, which hands the
 * presenter to its view. Passing null throws NullPointerException instead of doing nothing.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import dagger.MembersInjector;

public final class ServiceTimeFilterPresenter_MembersInjector implements MembersInjector<ServiceTimeFilterPresenter> {
  @Override
  public void injectMembers(ServiceTimeFilterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<ServiceTimeFilterPresenter> create() {
    return new ServiceTimeFilterPresenter_MembersInjector();
  }
}
