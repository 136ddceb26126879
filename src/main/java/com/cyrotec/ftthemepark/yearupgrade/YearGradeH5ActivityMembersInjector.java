package com.cyrotec.ftthemepark.yearupgrade;

import com.cyrotec.ftthemepark.yearupgrade.mvp.YearCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YearGradeH5ActivityMembersInjector implements MembersInjector<YearGradeH5Activity> {
  private final Provider<YearCardPresenter> presenterProvider;

  public YearGradeH5ActivityMembersInjector(Provider<YearCardPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YearGradeH5Activity> create(Provider<YearCardPresenter> presenterProvider) {    
      return new YearGradeH5ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YearGradeH5Activity instance) {  
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(YearGradeH5Activity instance, Provider<YearCardPresenter> presenterProvider) {    
    instance.presenter = presenterProvider.get();
  }
}
