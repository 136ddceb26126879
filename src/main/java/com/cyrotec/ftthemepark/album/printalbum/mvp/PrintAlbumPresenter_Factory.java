/*
 * Dagger factory that builds a fresh PrintAlbumPresenter on every get, using the current view and
 * AlbumApi from their providers, and then runs the members injector on it. With
 * PrintAlbumPresenter_MembersInjector, this means bindView is called after the constructor has
 * already bound the view. create only wraps the constructor.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link PrintAlbumPresenter}.
 */
public final class PrintAlbumPresenter_Factory implements Factory<PrintAlbumPresenter> {
  private final MembersInjector<PrintAlbumPresenter> membersInjector;
  private final Provider<PrintAlbumContract.PrintAlbumContractView> viewProvider;
  private final Provider<AlbumApi> apiServiceProvider;

  public PrintAlbumPresenter_Factory(
      MembersInjector<PrintAlbumPresenter> membersInjector,
      Provider<PrintAlbumContract.PrintAlbumContractView> viewProvider,
      Provider<AlbumApi> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PrintAlbumPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PrintAlbumPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<PrintAlbumPresenter> create(
      MembersInjector<PrintAlbumPresenter> membersInjector,
      Provider<PrintAlbumContract.PrintAlbumContractView> viewProvider,
      Provider<AlbumApi> apiServiceProvider) {
    return new PrintAlbumPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
