/*
 * Members injector for PayPresenter whose only work is calling attachView; injectMembers rejects a
 * null presenter with a NullPointerException.
 */
package com.cyrotec.ftthemepark.wallet.pay.mvp;

import dagger.MembersInjector;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {
  @Override
  public void injectMembers(PayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectPresenter(PayPresenter instance) {
    instance.attachView();
  }

  public static MembersInjector<PayPresenter> create() {
    return new PayPresenterMembersInjector();
  }
}
