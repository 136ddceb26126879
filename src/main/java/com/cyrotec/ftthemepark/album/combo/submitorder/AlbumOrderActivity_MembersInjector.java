/*
 * Dagger member injector that fills the activity's presenter field from a Provider of
 * SubmitOrderPresenter. The create factory and the static injectProvider let callers inject
 * without holding an instance of this class, while injectMembers does the same work after
 * rejecting a null activity.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder;

import com.cyrotec.ftthemepark.album.combo.submitorder.presenter.SubmitOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumOrderActivity_MembersInjector implements MembersInjector<AlbumOrderActivity> {
  private final Provider<SubmitOrderPresenterImpl> providerProvider;

  public AlbumOrderActivity_MembersInjector(Provider<SubmitOrderPresenterImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AlbumOrderActivity> create(
      Provider<SubmitOrderPresenterImpl> providerProvider) {
    return new AlbumOrderActivity_MembersInjector(providerProvider);
  }

  /**
   * Skips the null check done in injectMembers, so the caller must pass a real instance.
   */
  public static void injectProvider(AlbumOrderActivity instance,
      Provider<SubmitOrderPresenterImpl> providerProvider) {
    instance.presenter = providerProvider.get();
  }

  @Override
  public void injectMembers(AlbumOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that gives a new presenter depends on how the
    // provider is bound.
    instance.presenter = providerProvider.get();
  }
}
