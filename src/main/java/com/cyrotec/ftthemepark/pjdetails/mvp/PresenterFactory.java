/*
 * Dagger factory that creates a new ProjectDetailPresenter on every get, passing the view, API
 * client and position from their providers to the constructor and then running the members
 * injector on the result. With PresenterMembersInjector, that second step sets dataStore and then
 * calls attachPresenter, so the presenter is attached only after both stages finish.
 */
package com.cyrotec.ftthemepark.pjdetails.mvp;

import com.cyrotec.ftthemepark.pjdetails.api.ProjectApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ProjectDetailPresenter> {
  private final MembersInjector<ProjectDetailPresenter> membersInjector;
  private final Provider<ProjectDetailContract.View> viewProvider;
  private final Provider<ProjectApi> apiProvider;
  private final Provider<Integer> positionProvider;

  public PresenterFactory(MembersInjector<ProjectDetailPresenter> membersInjector, Provider<ProjectDetailContract.View> viewProvider,
      Provider<ProjectApi> apiProvider, Provider<Integer> positionProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.positionProvider = positionProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    // Constructor arguments are resolved first; injectMembers then fills the fields and returns
    // the same instance.
    return MembersInjectors.injectMembers(membersInjector, new ProjectDetailPresenter(viewProvider.get(), apiProvider.get(), positionProvider.get()));
  }

  public static Factory<ProjectDetailPresenter> create(MembersInjector<ProjectDetailPresenter> membersInjector, Provider<ProjectDetailContract.View> viewProvider,
      Provider<ProjectApi> apiProvider, Provider<Integer> positionProvider) {
    return new PresenterFactory(membersInjector, viewProvider, apiProvider, positionProvider);
  }
}
