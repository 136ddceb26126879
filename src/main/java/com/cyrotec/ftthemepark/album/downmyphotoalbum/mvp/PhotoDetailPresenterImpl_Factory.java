/*
 * Creates PhotoDetailPresenterImpl objects for dependency injection. get() takes a view and an
 * AlbumApi from the providers, builds a fresh presenter and passes it through member injection
 * before returning it. Nothing is cached, so repeated calls give separate presenters.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoDetailPresenterImpl_Factory implements Factory<PhotoDetailPresenterImpl> {
  private final MembersInjector<PhotoDetailPresenterImpl> membersInjector;
  private final Provider<PhotoDetailContract.PhotoDetailView> viewProvider;
  private final Provider<AlbumApi> apiProvider;

  public PhotoDetailPresenterImpl_Factory(
      MembersInjector<PhotoDetailPresenterImpl> membersInjector,
      Provider<PhotoDetailContract.PhotoDetailView> viewProvider,
      Provider<AlbumApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhotoDetailPresenterImpl get() {
    // Member injection happens after the constructor, so bindView sets the presenter on the view a
    // second time.
    return MembersInjectors.injectMembers(
        membersInjector, new PhotoDetailPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<PhotoDetailPresenterImpl> create(
      MembersInjector<PhotoDetailPresenterImpl> membersInjector,
      Provider<PhotoDetailContract.PhotoDetailView> viewProvider,
      Provider<AlbumApi> apiProvider) {
    return new PhotoDetailPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
