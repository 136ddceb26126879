/*
 * Creates a new AboutPresenterImpl on each get call. It takes the view and the API from their
 * providers, passes them to the constructor, and then runs the members injector on the finished
 * object.
 */
package com.cyrotec.ftthemepark.mine.setting.about.mvp;

import com.cyrotec.ftthemepark.mine.setting.about.api.AboutApi;
import com.cyrotec.ftthemepark.mine.setting.about.mvp.AboutContract.AboutView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenterImpl> {
  private final MembersInjector<AboutPresenterImpl> membersInjector;

  private final Provider<AboutView> viewProvider;

  private final Provider<AboutApi> apiProvider;

  public AboutPresenterFactory(
      MembersInjector<AboutPresenterImpl> membersInjector,
      Provider<AboutView> viewProvider,
      Provider<AboutApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Construction must come first and member injection second, because the injector calls
   * attachToView, which hands this fully built presenter to the view.
   */
  @Override
  public AboutPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AboutPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Entry point for wiring code, which supplies the members injector and both providers from its
   * bindings.
   */
  public static Factory<AboutPresenterImpl> create(
      MembersInjector<AboutPresenterImpl> membersInjector,
      Provider<AboutView> viewProvider,
      Provider<AboutApi> apiProvider) {
    return new AboutPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
