/*
 * Fills ProjectInfoActivity's presenter field from a Dagger provider. The component calls
 * injectMembers with the activity, which takes a value from the provider on each call. The static
 * injectPresenter does the same for a given instance, but without the null check.
 */
package com.cyrotec.ftthemepark.pjdetails;

import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoActivity_MembersInjector implements MembersInjector<ProjectInfoActivity> {
  private final Provider<PjDetailPresenter> presenterProvider;

  public ProjectInfoActivity_MembersInjector(Provider<PjDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectInfoActivity> create(
      Provider<PjDetailPresenter> presenterProvider) {
    return new ProjectInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectInfoActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ProjectInfoActivity instance,
      Provider<PjDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
