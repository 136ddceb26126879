/*
 * Builds a new RentListPresenter on every get. It takes the view and API from their providers,
 * calls the constructor, then runs the members injector on the new object.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentListPresenterFactory implements Factory<RentListPresenter> {
  private final MembersInjector<RentListPresenter> membersInjector;

  private final Provider<RentListContract.View> viewProvider;

  private final Provider<RentListApi> apiProvider;

  public RentListPresenterFactory(
      MembersInjector<RentListPresenter> membersInjector,
      Provider<RentListContract.View> viewProvider,
      Provider<RentListApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RentListPresenter get() {
    // Member injection must follow construction because it calls attachPresenter, which hands the
    // finished presenter to the view; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new RentListPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<RentListPresenter> create(
      MembersInjector<RentListPresenter> membersInjector,
      Provider<RentListContract.View> viewProvider,
      Provider<RentListApi> apiProvider) {
    return new RentListPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
