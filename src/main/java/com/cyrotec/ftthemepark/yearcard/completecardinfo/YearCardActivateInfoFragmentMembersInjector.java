/*
 * Gives a YearCardActivateInfoFragment its UploadPresenterImpl. create wraps a provider, and
 * injectMembers rejects a null fragment, then assigns one presenter taken from that provider to
 * the fragment's presenter field.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearCardActivateInfoFragmentMembersInjector implements MembersInjector<YearCardActivateInfoFragment> {
  private final Provider<UploadPresenterImpl> presenterProvider;

  public YearCardActivateInfoFragmentMembersInjector(Provider<UploadPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearCardActivateInfoFragment> create(
      Provider<UploadPresenterImpl> presenterProvider) {
    return new YearCardActivateInfoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearCardActivateInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance is not checked here and fails at the field assignment
   * with a NullPointerException.
   */
  public static void injectPresenter(YearCardActivateInfoFragment instance,
      Provider<UploadPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
