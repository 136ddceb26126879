/*
 * Completes a ConnectPresenterImpl after construction by calling its @Inject method attachToView,
 * which hands the presenter to its view.
 */
package com.cyrotec.ftthemepark.wifi.mvp;

import dagger.MembersInjector;

public final class ConnectPresenterImpl_MembersInjector
    implements MembersInjector<ConnectPresenterImpl> {
  public ConnectPresenterImpl_MembersInjector() {}

  @Override
  public void injectMembers(ConnectPresenterImpl instance) {
    // A null instance fails at once with a clear message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<ConnectPresenterImpl> create() {
    return new ConnectPresenterImpl_MembersInjector();
  }
}
