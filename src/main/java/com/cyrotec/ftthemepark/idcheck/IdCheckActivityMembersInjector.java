/*
 * Supplies an IdCheckActivity with its presenter: injectMembers takes a fresh value from the
 * stored Provider and writes it into the activity's presenter field.
 */
package com.cyrotec.ftthemepark.idcheck;

import com.cyrotec.ftthemepark.idcheck.mvp.IdCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCheckActivityMembersInjector implements MembersInjector<IdCheckActivity> {
  private final Provider<IdCheckPresenter> presenterProvider;

  public IdCheckActivityMembersInjector(Provider<IdCheckPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdCheckActivity> create(Provider<IdCheckPresenter> presenterProvider) {
      return new IdCheckActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdCheckActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance fails only at the field write.
   */
  public static void injectPresenter(IdCheckActivity instance, Provider<IdCheckPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
