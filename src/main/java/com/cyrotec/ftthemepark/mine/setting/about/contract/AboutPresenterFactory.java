/*
 * Dagger factory for AboutPresenter. Each get builds a new presenter from the current view and api
 * providers and then runs member injection on it.
 */
package com.cyrotec.ftthemepark.mine.setting.about.contract;

import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract.AboutViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;
  private final Provider<AboutViewContract> viewProvider;
  private final Provider<AboutApi> apiProvider;

  public AboutPresenterFactory(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<AboutViewContract> viewProvider,
      Provider<AboutApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutPresenter get() {
    // Construction must come before member injection because bindView hands the finished presenter
    // to the view. injectMembers runs the injector and returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new AboutPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<AboutViewContract> viewProvider,
      Provider<AboutApi> apiProvider) {
    return new AboutPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
