/*
 * Implements Dagger's MembersInjector for ProjectFragment by supplying its presenter field from a
 * Provider of ServiceTimeFilterPresenter. injectMembers rejects a null fragment with
 * NullPointerException and then delegates to the static injectFragment. That method calls
 * provider.get() once per injection. Whether this yields a new or a shared presenter depends on
 * the provider's binding.
 */
package com.cyrotec.ftthemepark.servicetime;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectFragmentMembersInjector implements MembersInjector<ProjectFragment>{

  private final Provider<ServiceTimeFilterPresenter> projectPresenterProvider;

  public ProjectFragmentMembersInjector(Provider<ServiceTimeFilterPresenter> projectPresenterProvider) {
    this.projectPresenterProvider = projectPresenterProvider;
  }

  public static MembersInjector<ProjectFragment> create(Provider<ServiceTimeFilterPresenter> projectPresenterProvider) {
      return new ProjectFragmentMembersInjector(projectPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

      injectFragment(instance, projectPresenterProvider);
  }

  public static void injectFragment(ProjectFragment instance, Provider<ServiceTimeFilterPresenter> projectPresenterProvider) {

	  // This writes the field directly, so presenter must stay visible within the package.
	  instance.presenter = projectPresenterProvider.get();
  }
}
