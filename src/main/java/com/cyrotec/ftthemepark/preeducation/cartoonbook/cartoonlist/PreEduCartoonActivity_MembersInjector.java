/*
 * Fills the presenter field of PreEduCartoonActivity from a CartoonListPresenter provider, either
 * through an instance or through the static helper.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter;

import javax.inject.Provider;

public final class PreEduCartoonActivity_MembersInjector implements MembersInjector<PreEduCartoonActivity> {
  private final Provider<CartoonListPresenter> presenterProvider;

  public PreEduCartoonActivity_MembersInjector(Provider<CartoonListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreEduCartoonActivity> create(Provider<CartoonListPresenter> presenterProvider) {
    return new PreEduCartoonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreEduCartoonActivity instance) {
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new provider.get() result. Whether that is a new presenter depends on
    // the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check.
   */
  public static void injectPresenter(PreEduCartoonActivity instance, Provider<CartoonListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
