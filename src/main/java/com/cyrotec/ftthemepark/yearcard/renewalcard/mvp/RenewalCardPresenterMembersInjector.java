/*
 * Carries out the presenter's method injection, which is only a call to attachToView.
 * injectMembers throws NullPointerException on a null instance, while the static injectPresenter
 * makes the same call without that check.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

import dagger.MembersInjector;

public final class RenewalCardPresenterMembersInjector implements MembersInjector<RenewalCardPresenter> {

  public RenewalCardPresenterMembersInjector() {  }

  @Override
  public void injectMembers(RenewalCardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static MembersInjector<RenewalCardPresenter> create() {
    return new RenewalCardPresenterMembersInjector();
  }

  public static void injectPresenter(RenewalCardPresenter instance) {
    instance.attachToView();
  }

}
