/*
 * Member injection for AlbumOrderDetailPresenter fills no fields: it rejects a null instance and
 * calls the @Inject method initView.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail.presenter;

import dagger.MembersInjector;

public final class AlbumOrderDetailPresenter_MembersInjector implements MembersInjector<AlbumOrderDetailPresenter> {
  public AlbumOrderDetailPresenter_MembersInjector() {}

  public static MembersInjector<AlbumOrderDetailPresenter> create() {
    return new AlbumOrderDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AlbumOrderDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // initView registers the presenter with its view again.
    instance.initView();
  }
}
