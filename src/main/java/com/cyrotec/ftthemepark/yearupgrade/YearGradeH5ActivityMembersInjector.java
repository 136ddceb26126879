/*
 * Supplies the activity's presenter field from a provider so the activity gets its presenter from
 * outside. The create factory wraps the provider, and injectMembers rejects a null activity before
 * it assigns the presenter.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearGradeH5ActivityMembersInjector implements MembersInjector<YearGradeH5Activity> {
  private final Provider<ImageBase64Presenter> presenterProvider;

  public YearGradeH5ActivityMembersInjector(Provider<ImageBase64Presenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearGradeH5Activity> create(Provider<ImageBase64Presenter> presenterProvider) {    
      return new YearGradeH5ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearGradeH5Activity instance) {  
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // A new value is requested from the provider on each injection, so the activity holds whatever
    // instance the provider hands out at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static path with the same assignment but no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectPresenter(YearGradeH5Activity instance, Provider<ImageBase64Presenter> presenterProvider) {    
    instance.presenter = presenterProvider.get();
  }
}
