/*
 * Builds UploadPresenterImpl for Dagger. Each get call pulls a view and an api from the providers,
 * constructs a fresh presenter, whose constructor also looks up the application instance, and then
 * runs the members injector on it. The static create method wraps the constructor.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UploadPresenterImplFactory implements Factory<UploadPresenterImpl> {
  private final MembersInjector<UploadPresenterImpl> membersInjector;

  private final Provider<UploadPhotoContract.UploadView> viewProvider;

  private final Provider<YearCardApi> apiProvider;

  public UploadPresenterImplFactory(
      MembersInjector<UploadPresenterImpl> membersInjector,
      Provider<UploadPhotoContract.UploadView> viewProvider,
      Provider<YearCardApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadPresenterImpl get() {
    // Nothing is kept between calls, so two get calls yield two separate presenters, each with its
    // own subscriptions.
    return MembersInjectors.injectMembers(
        membersInjector, new UploadPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<UploadPresenterImpl> create(
      MembersInjector<UploadPresenterImpl> membersInjector,
      Provider<UploadPhotoContract.UploadView> viewProvider,
      Provider<YearCardApi> apiProvider) {
    return new UploadPresenterImplFactory(membersInjector, viewProvider, apiProvider);
  }
}
