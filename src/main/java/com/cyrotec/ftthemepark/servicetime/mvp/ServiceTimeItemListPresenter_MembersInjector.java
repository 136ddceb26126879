/*
 * Completes a show list presenter by calling attachView, so the view is given its presenter. A
 * null instance is rejected with NullPointerException.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import dagger.MembersInjector;

public final class ServiceTimeItemListPresenter_MembersInjector implements MembersInjector<ServiceTimeItemListPresenter> {
  @Override
  public void injectMembers(ServiceTimeItemListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<ServiceTimeItemListPresenter> create() {
    return new ServiceTimeItemListPresenter_MembersInjector();
  }
}
