/*
 * Builds DownMyPhotoPresenterImpl instances for dependency injection. Each get() takes a view and
 * an AlbumApi from their providers, constructs a new presenter and then runs member injection on
 * it. Nothing is cached here, so every call returns a separate presenter.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownMyPhotoPresenterImpl_Factory implements Factory<DownMyPhotoPresenterImpl> {
  private final MembersInjector<DownMyPhotoPresenterImpl> membersInjector;
  private final Provider<DownMyPhotoContract.DownMyPhotoView> viewProvider;
  private final Provider<AlbumApi> apiProvider;

  public DownMyPhotoPresenterImpl_Factory(
      MembersInjector<DownMyPhotoPresenterImpl> membersInjector,
      Provider<DownMyPhotoContract.DownMyPhotoView> viewProvider,
      Provider<AlbumApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DownMyPhotoPresenterImpl get() {
    // Member injection runs after construction, so bindView is called when the constructor has
    // already set the presenter on the view.
    return MembersInjectors.injectMembers(
        membersInjector, new DownMyPhotoPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<DownMyPhotoPresenterImpl> create(
      MembersInjector<DownMyPhotoPresenterImpl> membersInjector,
      Provider<DownMyPhotoContract.DownMyPhotoView> viewProvider,
      Provider<AlbumApi> apiProvider) {
    return new DownMyPhotoPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
