/*
 * Dagger members injector for HomePresenter: it rejects a null instance with NullPointerException,
 * and its only injection step is calling attachView on the presenter; create returns a fresh
 * injector.
 */
package com.cyrotec.ftthemepark.home.mvp;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
  @Override
  public void injectMembers(HomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<HomePresenter> create() {
    return new HomePresenterMembersInjector();
  }
}
