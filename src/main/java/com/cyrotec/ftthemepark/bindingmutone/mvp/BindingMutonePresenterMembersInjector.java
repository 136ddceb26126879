/*
 * Finishes a constructed BindingMutonePresenter by calling attachToView, after rejecting a null
 * instance with a NullPointerException.
 */
package com.cyrotec.ftthemepark.bindingmutone.mvp;

import dagger.MembersInjector;

public final class BindingMutonePresenterMembersInjector implements MembersInjector<BindingMutonePresenter> {
  @Override
  public void injectMembers(BindingMutonePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only member step, and it sets the presenter on its view.
    instance.attachToView();
  }

  public static MembersInjector<BindingMutonePresenter> create() {
    return new BindingMutonePresenterMembersInjector();
  }
}
