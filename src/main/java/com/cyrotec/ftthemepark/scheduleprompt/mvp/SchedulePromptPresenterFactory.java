/*
 * Factory that builds a new SchedulePromptPresenter on each get(). It takes the view and the API
 * from their providers and calls the constructor, then runs the members injector so attachView
 * registers the presenter with the view.
 */
package com.cyrotec.ftthemepark.scheduleprompt.mvp;

import com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchedulePromptPresenterFactory implements Factory<SchedulePromptPresenter> {
  private final MembersInjector<SchedulePromptPresenter> membersInjector;
  private final Provider<ScheduleReminderContract.View> viewProvider;
  private final Provider<ScheduleReminderApi> apiProvider;

  public SchedulePromptPresenterFactory(MembersInjector<SchedulePromptPresenter> membersInjector,
      Provider<ScheduleReminderContract.View> viewProvider, Provider<ScheduleReminderApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  public static Factory<SchedulePromptPresenter> create(
      MembersInjector<SchedulePromptPresenter> membersInjector, Provider<ScheduleReminderContract.View> viewProvider, Provider<ScheduleReminderApi> apiProvider) {  
    return new SchedulePromptPresenterFactory(membersInjector, viewProvider, apiProvider);
  }

  /**
   * Order matters: the constructor must finish before injectMembers calls attachView. Every call
   * makes a fresh presenter.
   */
  @Override public SchedulePromptPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new SchedulePromptPresenter(viewProvider.get(), apiProvider.get()));
  }
}
