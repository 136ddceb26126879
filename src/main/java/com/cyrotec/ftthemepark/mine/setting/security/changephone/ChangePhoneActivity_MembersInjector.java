/*
 * Fills a ChangePhoneActivity's presenter and both navigator fields from three Providers held
 * since construction. injectMembers sets all three in one call. Each static inject method sets a
 * single field, for callers that hold only that provider. Either way, each assignment calls get()
 * on its provider, so what the activity receives depends on that provider's scope.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone;

import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhoneActivityPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhoneNewPhoneNavigator;
import com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp.ChangePhoneOriginalPhoneNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhoneActivityPresenter> presenterProvider;

  private final Provider<ChangePhoneNewPhoneNavigator> newNavigatorProvider;

  private final Provider<ChangePhoneOriginalPhoneNavigator> originalNavigatorProvider;

  public ChangePhoneActivity_MembersInjector(
      Provider<ChangePhoneActivityPresenter> presenterProvider,
      Provider<ChangePhoneNewPhoneNavigator> newNavigatorProvider,
      Provider<ChangePhoneOriginalPhoneNavigator> originalNavigatorProvider) {  
    this.presenterProvider = presenterProvider;
    this.newNavigatorProvider = newNavigatorProvider;
    this.originalNavigatorProvider = originalNavigatorProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface and adds
   * nothing beyond the constructor.
   */
  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhoneActivityPresenter> presenterProvider,
      Provider<ChangePhoneNewPhoneNavigator> newNavigatorProvider,
      Provider<ChangePhoneOriginalPhoneNavigator> originalNavigatorProvider) {
    return new ChangePhoneActivity_MembersInjector(presenterProvider, newNavigatorProvider, originalNavigatorProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The fields are assigned directly, so in ChangePhoneActivity they must be visible to this
    // package rather than private.
    instance.presenter = presenterProvider.get();
    instance.newNavigator = newNavigatorProvider.get();
    instance.originalNavigator = originalNavigatorProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null, so a null
   * instance throws when its field is written.
   */
  public static void injectPresenter(ChangePhoneActivity instance,
      Provider<ChangePhoneActivityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectOriginalNavigator(ChangePhoneActivity instance,
      Provider<ChangePhoneOriginalPhoneNavigator> originalNavigatorProvider) {
    instance.originalNavigator = originalNavigatorProvider.get();
  }

  public static void injectNewNavigator(ChangePhoneActivity instance,
      Provider<ChangePhoneNewPhoneNavigator> newNavigatorProvider) {
    instance.newNavigator = newNavigatorProvider.get();
  }
}
