/*
 * Performs member injection for ShortVideoPresenterImpl. Its only job is to call bindPresenter,
 * which registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo.mvp;

import dagger.MembersInjector;

public final class ShortVideoPresenterImpl_MembersInjector
    implements MembersInjector<ShortVideoPresenterImpl> {
  public ShortVideoPresenterImpl_MembersInjector() {}

  @Override
  public void injectMembers(ShortVideoPresenterImpl instance) {
    // A null instance is rejected with an explicit message before any call is made on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  public static MembersInjector<ShortVideoPresenterImpl> create() {
    return new ShortVideoPresenterImpl_MembersInjector();
  }

  /**
   * Static form of the same injection, for callers with no injector instance.
   */
  public static void injectBindPresenter(ShortVideoPresenterImpl instance) {
    instance.bindPresenter();
  }
}
