/*
 * Dagger members injector for DestroyAccountActivity. It holds four providers, and when asked to
 * inject an activity it fills the activity's four presenter fields from them.
 * create is the static entry point that builds the injector. The static inject methods each set a
 * single field, for callers that need only that field filled.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyReasonPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyVerifyPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyConditionPresenter;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp.DestroyAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestroyAccountActivityInjector implements MembersInjector<DestroyAccountActivity> {
  /**
   * presenter fills verifyCodePresenter (a DestroyVerifyPresenter) and model fills
   * confirmPresenter (a DestroyReasonPresenter).
   */
  private final Provider<DestroyVerifyPresenter> presenterProvider;

  private final Provider<DestroyReasonPresenter> modelProvider;

  private final Provider<DestroyAgreementPresenter> routerProvider;

  private final Provider<DestroyConditionPresenter> helperProvider;

  public DestroyAccountActivityInjector(
      Provider<DestroyVerifyPresenter> presenterProvider,
      Provider<DestroyReasonPresenter> modelProvider,
      Provider<DestroyAgreementPresenter> routerProvider,
      Provider<DestroyConditionPresenter> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<DestroyAccountActivity> create(
      Provider<DestroyVerifyPresenter> presenterProvider,
      Provider<DestroyReasonPresenter> modelProvider,
      Provider<DestroyAgreementPresenter> routerProvider,
      Provider<DestroyConditionPresenter> helperProvider) {
    return new DestroyAccountActivityInjector(
        presenterProvider, modelProvider, routerProvider, helperProvider);
  }

  @Override
  public void injectMembers(DestroyAccountActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection. Whether it returns a new or a shared
    // object depends on the provider.
    instance.verifyCodePresenter = presenterProvider.get();
    instance.confirmPresenter = modelProvider.get();
    instance.noticePresenter = routerProvider.get();
    instance.conditionPresenter = helperProvider.get();
  }

  /**
   * Unlike injectMembers, these methods do not check for a null instance, so a null instance fails
   * at the field write.
   */
  public static void injectPresenter(
      DestroyAccountActivity instance, Provider<DestroyVerifyPresenter> presenterProvider) {
    instance.verifyCodePresenter = presenterProvider.get();
  }

  public static void injectModel(
      DestroyAccountActivity instance, Provider<DestroyReasonPresenter> modelProvider) {
    instance.confirmPresenter = modelProvider.get();
  }

  public static void injectRouter(
      DestroyAccountActivity instance, Provider<DestroyAgreementPresenter> routerProvider) {
    instance.noticePresenter = routerProvider.get();
  }

  public static void injectHelper(
      DestroyAccountActivity instance, Provider<DestroyConditionPresenter> helperProvider) {
    instance.conditionPresenter = helperProvider.get();
  }
}
