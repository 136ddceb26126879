/*
 * Builds ImageBase64Presenter instances for Dagger. Each get call reads the view and model from
 * their providers, constructs a new presenter, and then runs member injection on it, which calls
 * setupPresenter. The static create method only wraps the constructor.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageBase64PresenterFactory implements Factory<ImageBase64Presenter> {
  private final MembersInjector<ImageBase64Presenter> membersInjector;

  private final Provider<ImageBase64Contract.View> viewProvider;

  private final Provider<YearUpgradeModel> modelProvider;

  public ImageBase64PresenterFactory(
      MembersInjector<ImageBase64Presenter> membersInjector,
      Provider<ImageBase64Contract.View> viewProvider,
      Provider<YearUpgradeModel> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageBase64Presenter get() {
    // Injection runs after construction because setupPresenter passes the finished presenter to
    // the view.
    return MembersInjectors.injectMembers(
        membersInjector, new ImageBase64Presenter(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<ImageBase64Presenter> create(
      MembersInjector<ImageBase64Presenter> membersInjector,
      Provider<ImageBase64Contract.View> viewProvider,
      Provider<YearUpgradeModel> modelProvider) {
    return new ImageBase64PresenterFactory(membersInjector, viewProvider, modelProvider);
  }
}
