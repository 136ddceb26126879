/*
 * Performs PayOrderPresenter's member injection, which here consists of calling bindView.
 */
package com.cyrotec.ftthemepark.pay.mvp;

import dagger.MembersInjector;

public final class PayOrderPresenterMembersInjector implements MembersInjector<PayOrderPresenter> {
  @Override
  public void injectMembers(PayOrderPresenter instance) {
    if (instance == null) {
      // A null instance is rejected before bindView could be called on it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<PayOrderPresenter> create() {
    return new PayOrderPresenterMembersInjector();
  }
}
