/*
 * Implements Dagger's MembersInjector for ProjectNumberFragment by assigning its presenter from a
 * Provider of ServiceTimeCalendarPresenter. A null fragment makes injectMembers throw
 * NullPointerException before any assignment. Otherwise the static injectFragment calls
 * provider.get() once and stores the result. The static form lets callers inject without building
 * an injector instance.
 */
package com.cyrotec.ftthemepark.servicetime;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectNumberFragmentMembersInjector implements MembersInjector<ProjectNumberFragment>{

  private final Provider<ServiceTimeCalendarPresenter> presenterProvider;

  public ProjectNumberFragmentMembersInjector(Provider<ServiceTimeCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectNumberFragment> create(Provider<ServiceTimeCalendarPresenter> presenterProvider) {
      return new ProjectNumberFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectNumberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

      injectFragment(instance, presenterProvider);
  }

  public static void injectFragment(ProjectNumberFragment instance, Provider<ServiceTimeCalendarPresenter> presenterProvider) {

	  instance.presenter = presenterProvider.get();
  }
}
