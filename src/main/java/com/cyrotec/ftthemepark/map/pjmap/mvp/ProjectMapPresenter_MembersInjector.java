/*
 * Performs ProjectMapPresenter's method injection, which consists only of the call to
 * attachPresenter. injectMembers throws NullPointerException on a null instance; the static
 * injectPresenter has no such check.
 */
package com.cyrotec.ftthemepark.map.pjmap.mvp;

import dagger.MembersInjector;

public final class ProjectMapPresenter_MembersInjector
    implements MembersInjector<ProjectMapPresenter> {
  @Override
  public void injectMembers(ProjectMapPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<ProjectMapPresenter> create() {
    return new ProjectMapPresenter_MembersInjector();
  }

  public static void injectPresenter(ProjectMapPresenter instance) {
    instance.attachPresenter();
  }
}
