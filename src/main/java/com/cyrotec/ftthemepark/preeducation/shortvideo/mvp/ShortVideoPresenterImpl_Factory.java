/*
 * A Dagger factory that builds a ShortVideoPresenterImpl. It takes the view and the PreEduApi from
 * their providers on every get call. It then runs the members injector on the new instance, which
 * performs the presenter's method injection.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShortVideoPresenterImpl_Factory implements Factory<ShortVideoPresenterImpl> {
  /**
   * Applied after construction; for this presenter it calls bindPresenter.
   */
  private final MembersInjector<ShortVideoPresenterImpl> membersInjector;
  private final Provider<ShortVideoContract.ShortVideoView> viewProvider;
  private final Provider<PreEduApi> modelProvider;

  public ShortVideoPresenterImpl_Factory(
      MembersInjector<ShortVideoPresenterImpl> membersInjector,
      Provider<ShortVideoContract.ShortVideoView> viewProvider,
      Provider<PreEduApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShortVideoPresenterImpl get() {
    // Each call builds a new presenter, then injects its members before returning it, so
    // bindPresenter always runs before the caller gets the instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ShortVideoPresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point that wires the injector and providers into a new factory.
   */
  public static Factory<ShortVideoPresenterImpl> create(
      MembersInjector<ShortVideoPresenterImpl> membersInjector,
      Provider<ShortVideoContract.ShortVideoView> viewProvider,
      Provider<PreEduApi> modelProvider) {
    return new ShortVideoPresenterImpl_Factory(membersInjector, viewProvider, modelProvider);
  }

}
