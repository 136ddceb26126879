/*
 * Members injector for PrintAlbumPresenter that injects no fields and only calls its @Inject
 * method bindView; a null instance throws NullPointerException.
 */
package com.cyrotec.ftthemepark.album.printalbum.mvp;

import dagger.MembersInjector;

public final class PrintAlbumPresenter_MembersInjector
    implements MembersInjector<PrintAlbumPresenter> {
  public PrintAlbumPresenter_MembersInjector() {}

  public static MembersInjector<PrintAlbumPresenter> create() {
    return new PrintAlbumPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PrintAlbumPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }
}
