/*
 * Builds a new ProjectMapPresenter on every get(). It pulls the view and api from their providers,
 * calls the constructor, then passes the new instance through the members injector so that
 * attachPresenter runs before the presenter is returned. The order matters because the view only
 * receives its presenter in that second step. Returning the bare constructor result would leave
 * setPresenter uncalled.
 */
package com.cyrotec.ftthemepark.map.pjmap.mvp;

import com.cyrotec.ftthemepark.map.pjmap.api.ProjectMapApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectMapPresenterFactory implements Factory<ProjectMapPresenter> {
  private final MembersInjector<ProjectMapPresenter> membersInjector;

  private final Provider<ProjectMapContract.View> viewProvider;

  private final Provider<ProjectMapApi> apiProvider;

  public ProjectMapPresenterFactory(
      MembersInjector<ProjectMapPresenter> membersInjector,
      Provider<ProjectMapContract.View> viewProvider,
      Provider<ProjectMapApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectMapPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ProjectMapPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<ProjectMapPresenter> create(
      MembersInjector<ProjectMapPresenter> membersInjector,
      Provider<ProjectMapContract.View> viewProvider,
      Provider<ProjectMapApi> apiProvider) {
    return new ProjectMapPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
