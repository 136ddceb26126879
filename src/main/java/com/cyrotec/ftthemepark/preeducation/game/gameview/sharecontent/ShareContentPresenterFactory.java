/*
 * Creates the share-content presenter for Dagger. Each get() builds a new instance from the
 * current view and api providers. It then runs the members injector, so bindView has already
 * registered the presenter with its view when the instance is returned.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareContentPresenterFactory implements Factory<ShareContentPresenterImpl> {
  private final MembersInjector<ShareContentPresenterImpl> membersInjector;

  private final Provider<ShareContentContract.ShareContentView> viewProvider;

  private final Provider<PreEduApi> dataSourceProvider;

  public ShareContentPresenterFactory(
      MembersInjector<ShareContentPresenterImpl> membersInjector,
      Provider<ShareContentContract.ShareContentView> viewProvider,
      Provider<PreEduApi> dataSourceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShareContentPresenterImpl get() {
    // Nothing is cached: every call produces a separate presenter and triggers a separate
    // setPresenter call on the view.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShareContentPresenterImpl(viewProvider.get(), dataSourceProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<ShareContentPresenterImpl> create(
      MembersInjector<ShareContentPresenterImpl> membersInjector,
      Provider<ShareContentContract.ShareContentView> viewProvider,
      Provider<PreEduApi> dataSourceProvider) {
    return new ShareContentPresenterFactory(membersInjector, viewProvider, dataSourceProvider);
  }
}
