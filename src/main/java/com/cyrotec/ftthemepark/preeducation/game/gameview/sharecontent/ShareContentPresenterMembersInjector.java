/*
 * Performs member injection for the share-content presenter, which here consists only of calling
 * bindView.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent;

import dagger.MembersInjector;

public final class ShareContentPresenterMembersInjector implements MembersInjector<ShareContentPresenterImpl> {
  public ShareContentPresenterMembersInjector() {
  }

  public static MembersInjector<ShareContentPresenterImpl> create() {
    return new ShareContentPresenterMembersInjector();
  }

  @Override
  public void injectMembers(ShareContentPresenterImpl instance) {
    // A null instance fails fast here; the static injectPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static void injectPresenter(ShareContentPresenterImpl presenter) {
    presenter.bindView();
  }
}
