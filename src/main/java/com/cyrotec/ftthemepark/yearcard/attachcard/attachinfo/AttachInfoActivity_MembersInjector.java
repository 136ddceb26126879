/*
 * Implements Dagger's MembersInjector for AttachInfoActivity by setting the activity's
 * package-visible presenter field from a Provider. injectMembers throws a NullPointerException for
 * a null activity. The static injectPresenter makes the same assignment without that check. Each
 * injection calls get on the provider once.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo;

import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachInfoActivity_MembersInjector implements MembersInjector<AttachInfoActivity> {
  private final Provider<AttachInfoPresenter> presenterProvider;

  public AttachInfoActivity_MembersInjector(Provider<AttachInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachInfoActivity> create(
      Provider<AttachInfoPresenter> presenterProvider) {
    return new AttachInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AttachInfoActivity instance, Provider<AttachInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
