/*
 * Dagger members injector for ProjectInfoActivity that fills the activity's presenter field from a
 * Provider. injectMembers rejects a null activity first, while the static injectPresenter makes
 * the same assignment without that check.
 */
package com.cyrotec.ftthemepark.pjdetails;

import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoMembersInjector
    implements MembersInjector<ProjectInfoActivity> {
  private final Provider<PjDetailPresenter> presenterProvider;

  public ProjectInfoMembersInjector(
      Provider<PjDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectInfoActivity> create(
      Provider<PjDetailPresenter> presenterProvider) {
    return new ProjectInfoMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether activities share one presenter depends on the
    // provider's binding scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ProjectInfoActivity instance, Provider<PjDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
