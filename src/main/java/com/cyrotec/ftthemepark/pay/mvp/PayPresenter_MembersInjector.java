/*
 * Performs PayPresenter's method injection. A null instance is rejected with a
 * NullPointerException; otherwise it calls attachPresenter, the class's only @Inject method.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import dagger.MembersInjector;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  public PayPresenter_MembersInjector() {
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PayPresenter> create() {
    return new PayPresenter_MembersInjector();
  }
}
