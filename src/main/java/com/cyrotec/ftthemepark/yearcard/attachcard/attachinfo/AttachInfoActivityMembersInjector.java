/*
 * Fills the presenter field of an AttachInfoActivity from a Provider of AttachInfoPresenter, as a
 * Dagger MembersInjector. create wraps a provider, and both injectMembers and the static
 * injectPresenter assign provider.get() to the field.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo;

import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachInfoActivityMembersInjector
    implements
    MembersInjector<AttachInfoActivity> {
  private final Provider<AttachInfoPresenter> presenterProvider;

  public AttachInfoActivityMembersInjector(Provider<AttachInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachInfoActivity> create(
      Provider<AttachInfoPresenter> presenterProvider) {
    return new AttachInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachInfoActivity instance) {
    // Rejects null up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AttachInfoActivity instance, Provider<AttachInfoPresenter> presenterProvider) {
    // Skips the null check, so a null instance fails on this assignment.
    instance.presenter = presenterProvider.get();
  }
}
