/*
 * Completes a RoutePresenterImpl after construction by calling its attachPresenter method, which
 * is the only member it injects.
 */
package com.cyrotec.ftthemepark.map.rout.mvp;

import dagger.MembersInjector;

public final class RoutePresenterImpl_MembersInjector implements MembersInjector<RoutePresenterImpl> {
  public RoutePresenterImpl_MembersInjector() {  }

  @Override
  public void injectMembers(RoutePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<RoutePresenterImpl> create() {
    return new RoutePresenterImpl_MembersInjector();
  }

  /**
   * Unlike injectMembers, this static form does not check for null before calling attachPresenter.
   */
  public static void injectPresenter(RoutePresenterImpl instance) {
    instance.attachPresenter();
  }
}
