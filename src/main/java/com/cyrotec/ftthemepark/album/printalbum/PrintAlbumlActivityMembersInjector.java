/*
 * Dagger members injector that fills PrintAlbumlActivity.presenter from a Provider. Each injection
 * calls get once, so whether the presenter is shared depends on the Provider passed in.
 */
package com.cyrotec.ftthemepark.album.printalbum;

import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintAlbumlActivityMembersInjector
    implements MembersInjector<PrintAlbumlActivity> {
  private final Provider<PrintAlbumPresenter> presenterProvider;

  public PrintAlbumlActivityMembersInjector(Provider<PrintAlbumPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintAlbumlActivity> create(
      Provider<PrintAlbumPresenter> presenterProvider) {
    return new PrintAlbumlActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintAlbumlActivity instance) {
    // A null target throws NullPointerException with a message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PrintAlbumlActivity instance, Provider<PrintAlbumPresenter> presenterProvider) {
    // Performs the same assignment as injectMembers, but without the null check.
    instance.presenter = presenterProvider.get();
  }
}
