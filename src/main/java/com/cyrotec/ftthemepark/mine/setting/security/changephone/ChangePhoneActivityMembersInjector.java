/*
 * Fills the three presenter fields of a ChangePhoneActivity through Dagger member injection.
 * create takes one Provider per presenter type. injectMembers then pulls a value from each
 * provider into its field, and each static inject method sets a single field the same way.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.NewPhonePresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.SendCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivityMembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhonePresenter> presenterProvider;

  private final Provider<NewPhonePresenter> newPhonePresenterProvider;

  private final Provider<SendCodePresenter> sendCodePresenterProvider;

  public ChangePhoneActivityMembersInjector(
      Provider<ChangePhonePresenter> presenterProvider,
      Provider<NewPhonePresenter> newPhonePresenterProvider,
      Provider<SendCodePresenter> sendCodePresenterProvider) {  
    this.presenterProvider = presenterProvider;
    this.newPhonePresenterProvider = newPhonePresenterProvider;
    this.sendCodePresenterProvider = sendCodePresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhonePresenter> presenterProvider,
      Provider<NewPhonePresenter> newPhonePresenterProvider,
      Provider<SendCodePresenter> sendCodePresenterProvider) {  
      return new ChangePhoneActivityMembersInjector(
          presenterProvider, newPhonePresenterProvider, sendCodePresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {  
  // Injecting into null is rejected up front, so no provider is asked for a value.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Providers and fields are not paired by name: the NewPhonePresenter goes into
  // originalPhonePresenter and the SendCodePresenter goes into enterPhonePresenter. Renaming
  // either side means editing these three lines and the static helpers together.
  instance.changePhonePresenter = presenterProvider.get();
    instance.originalPhonePresenter = newPhonePresenterProvider.get();
    instance.enterPhonePresenter = sendCodePresenterProvider.get();
  }

  /**
   * Each static helper sets one field from the provider it is given. It matches the assignment
   * made in injectMembers but does no null check on the instance.
   */
  public static void injectChangePhonePresenter(ChangePhoneActivity instance, Provider<ChangePhonePresenter> changePhonePresenterProvider) {
    instance.changePhonePresenter = changePhonePresenterProvider.get();
  }

  public static void injectSendCodePresenter(ChangePhoneActivity instance, Provider<SendCodePresenter> sendCodePresenterProvider) {
    instance.enterPhonePresenter = sendCodePresenterProvider.get();
  }

  public static void injectNewPhonePresenter(ChangePhoneActivity instance, Provider<NewPhonePresenter> newChangePhonePresenterProvider) {
    instance.originalPhonePresenter = newChangePhonePresenterProvider.get();
  }
}
