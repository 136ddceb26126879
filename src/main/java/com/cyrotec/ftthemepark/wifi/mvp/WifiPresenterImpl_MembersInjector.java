/*
 * Completes a WifiPresenterImpl after construction by calling attachToView, which registers the
 * presenter with its view.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import dagger.MembersInjector;

public final class WifiPresenterImpl_MembersInjector
    implements MembersInjector<WifiPresenterImpl> {
  public WifiPresenterImpl_MembersInjector() {}

  @Override
  public void injectMembers(WifiPresenterImpl instance) {
    // A null instance fails at once with this message rather than a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<WifiPresenterImpl> create() {
    return new WifiPresenterImpl_MembersInjector();
  }
}
