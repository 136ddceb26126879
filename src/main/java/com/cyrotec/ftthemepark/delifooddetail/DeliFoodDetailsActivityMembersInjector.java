/*
 * Dagger members injector that fills the activity's presenter field from a provider. Callers
 * either build one through create and call injectMembers, or call the static injectPresenter
 * directly; both read the provider's value at the moment of the call.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliFoodDetailsActivityMembersInjector
    implements MembersInjector<DeliFoodDetailsActivity> {
  private final Provider<DeliFoodDetailPresenter> presenterProvider;

  public DeliFoodDetailsActivityMembersInjector(
      Provider<DeliFoodDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliFoodDetailsActivity> create(
      Provider<DeliFoodDetailPresenter> presenterProvider) {

    return new DeliFoodDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliFoodDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException carrying an explicit message,
    // before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DeliFoodDetailsActivity instance, Provider<DeliFoodDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
