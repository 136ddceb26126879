/*
 * Builds DeleteYearCardPresenter for Dagger. get pulls a view and a YearCardApi from the providers
 * and constructs the presenter. It then passes the presenter through the members injector, which
 * calls attachView so the view receives it.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp;

import com.cyrotec.ftthemepark.yearcard.api.YearCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteYearCardPresenter_Factory implements Factory<DeleteYearCardPresenter> {
  private final MembersInjector<DeleteYearCardPresenter> membersInjector;

  private final Provider<DeleteYearCardContract.View> viewProvider;

  private final Provider<YearCardApi> dataSourceProvider;

  public DeleteYearCardPresenter_Factory(
      MembersInjector<DeleteYearCardPresenter> membersInjector,
      Provider<DeleteYearCardContract.View> viewProvider,
      Provider<YearCardApi> dataSourceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeleteYearCardPresenter get() {
    // Injection must follow construction because attachView uses the view set in the constructor;
    // each call builds a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DeleteYearCardPresenter(viewProvider.get(), dataSourceProvider.get()));
  }

  /**
   * Static entry that only wraps the three arguments in a new factory.
   */
  public static Factory<DeleteYearCardPresenter> create(
      MembersInjector<DeleteYearCardPresenter> membersInjector,
      Provider<DeleteYearCardContract.View> viewProvider,
      Provider<YearCardApi> dataSourceProvider) {
    return new DeleteYearCardPresenter_Factory(membersInjector, viewProvider, dataSourceProvider);
  }
}
