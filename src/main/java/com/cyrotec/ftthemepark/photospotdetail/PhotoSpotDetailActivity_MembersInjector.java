/*
 * Fills a PhotoSpotDetailActivity's presenter field from a Provider, as a dagger MembersInjector;
 * the provider is fixed at construction for injectMembers and passed per call to injectPresenter.
 */
package com.cyrotec.ftthemepark.photospotdetail;

import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSpotDetailActivity_MembersInjector implements MembersInjector<PhotoSpotDetailActivity> {
  private final Provider<PhotoSpotDetailPresenter> provider;

  public PhotoSpotDetailActivity_MembersInjector(Provider<PhotoSpotDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PhotoSpotDetailActivity> create(
      Provider<PhotoSpotDetailPresenter> provider) {
    return new PhotoSpotDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PhotoSpotDetailActivity instance) {
    // A null activity is reported with an explicit NullPointerException before the provider is
    // asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Does the same field write as injectMembers but without the null check, so a null instance
   * fails on the assignment itself.
   */
  public static void injectPresenter(
      PhotoSpotDetailActivity instance, Provider<PhotoSpotDetailPresenter> provider) {
    instance.presenter = provider.get();
  }
}
