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
  private final Provider<DestroyVerifyPresenter> verifyCodePresenterProvider;

  private final Provider<DestroyReasonPresenter> confirmPresenterProvider;

  private final Provider<DestroyAgreementPresenter> noticePresenterProvider;

  private final Provider<DestroyConditionPresenter> conditionPresenterProvider;

  public DestroyAccountActivityInjector(
      Provider<DestroyVerifyPresenter> verifyCodePresenterProvider,
      Provider<DestroyReasonPresenter> confirmPresenterProvider,
      Provider<DestroyAgreementPresenter> noticePresenterProvider,
      Provider<DestroyConditionPresenter> conditionPresenterProvider) {
    this.verifyCodePresenterProvider = verifyCodePresenterProvider;
    this.confirmPresenterProvider = confirmPresenterProvider;
    this.noticePresenterProvider = noticePresenterProvider;
    this.conditionPresenterProvider = conditionPresenterProvider;
  }

  public static MembersInjector<DestroyAccountActivity> create(
      Provider<DestroyVerifyPresenter> verifyCodePresenterProvider,
      Provider<DestroyReasonPresenter> confirmPresenterProvider,
      Provider<DestroyAgreementPresenter> noticePresenterProvider,
      Provider<DestroyConditionPresenter> conditionPresenterProvider) {
    return new DestroyAccountActivityInjector(
        verifyCodePresenterProvider, confirmPresenterProvider, noticePresenterProvider, conditionPresenterProvider);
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
    instance.verifyCodePresenter = verifyCodePresenterProvider.get();
    instance.confirmPresenter = confirmPresenterProvider.get();
    instance.noticePresenter = noticePresenterProvider.get();
    instance.conditionPresenter = conditionPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these methods do not check for a null instance, so a null instance fails
   * at the field write.
   */
  public static void injectVerifyCodePresenter(
      DestroyAccountActivity instance, Provider<DestroyVerifyPresenter> verifyCodePresenterProvider) {
    instance.verifyCodePresenter = verifyCodePresenterProvider.get();
  }

  public static void injectConfirmPresenter(
      DestroyAccountActivity instance, Provider<DestroyReasonPresenter> confirmPresenterProvider) {
    instance.confirmPresenter = confirmPresenterProvider.get();
  }

  public static void injectNoticePresenter(
      DestroyAccountActivity instance, Provider<DestroyAgreementPresenter> noticePresenterProvider) {
    instance.noticePresenter = noticePresenterProvider.get();
  }

  public static void injectConditionPresenter(
      DestroyAccountActivity instance, Provider<DestroyConditionPresenter> conditionPresenterProvider) {
    instance.conditionPresenter = conditionPresenterProvider.get();
  }
}
