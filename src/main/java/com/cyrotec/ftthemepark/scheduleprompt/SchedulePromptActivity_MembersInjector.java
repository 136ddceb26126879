package com.cyrotec.ftthemepark.scheduleprompt;

import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePromptActivity_MembersInjector implements MembersInjector<SchedulePromptActivity> {
  private final Provider<SchedulePromptPresenter> presenterProvider;

  public SchedulePromptActivity_MembersInjector(Provider<SchedulePromptPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchedulePromptActivity> create(Provider<SchedulePromptPresenter> presenterProvider) {
    return new SchedulePromptActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchedulePromptActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SchedulePromptActivity instance, Provider<SchedulePromptPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
