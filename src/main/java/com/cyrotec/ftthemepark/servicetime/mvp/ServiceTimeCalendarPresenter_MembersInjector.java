/*
 * Runs the presenter's @Inject method attachView on an instance that is already built, so the view
 * receives its presenter. A null instance throws NullPointerException rather than being skipped.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import dagger.MembersInjector;

public final class ServiceTimeCalendarPresenter_MembersInjector implements MembersInjector<ServiceTimeCalendarPresenter> {
  @Override
  public void injectMembers(ServiceTimeCalendarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<ServiceTimeCalendarPresenter> create() {
    return new ServiceTimeCalendarPresenter_MembersInjector();
  }
}
