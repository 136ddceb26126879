/*
 * Dagger's factory for the presenter's @Inject constructor. Every get() builds a new presenter,
 * and that constructor calls setPresenter on the view it receives, so a second get() registers the
 * view with the newer presenter. No instance is cached here.
 */
package com.cyrotec.ftthemepark.photospotdetail.mvp;

import com.cyrotec.ftthemepark.photospotdetail.api.PhotoSpotDetailApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhotoSpotDetailPresenter from the view and api providers on each get().
 */
public final class PhotoSpotDetailPresenter_Factory implements Factory<PhotoSpotDetailPresenter> {
  private final Provider<PhotoSpotDetailContract.IView> viewProvider;
  private final Provider<PhotoSpotDetailApi> apiProvider;

  public PhotoSpotDetailPresenter_Factory(
      Provider<PhotoSpotDetailContract.IView> viewProvider, Provider<PhotoSpotDetailApi> apiProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhotoSpotDetailPresenter get() {
    return new PhotoSpotDetailPresenter(viewProvider.get(), apiProvider.get());
  }

  public static Factory<PhotoSpotDetailPresenter> create(
      Provider<PhotoSpotDetailContract.IView> viewProvider, Provider<PhotoSpotDetailApi> apiProvider) {
    return new PhotoSpotDetailPresenter_Factory(viewProvider, apiProvider);
  }
}
