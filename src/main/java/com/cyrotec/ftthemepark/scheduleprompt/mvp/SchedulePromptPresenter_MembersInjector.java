/*
 * Method injection for SchedulePromptPresenter, which consists only of calling attachView so the
 * view gets its presenter.
 */
package com.cyrotec.ftthemepark.scheduleprompt.mvp;

import dagger.MembersInjector;

public final class SchedulePromptPresenter_MembersInjector implements MembersInjector<SchedulePromptPresenter> {  
  public SchedulePromptPresenter_MembersInjector() {  }

  public static MembersInjector<SchedulePromptPresenter> create() {  
    return new SchedulePromptPresenter_MembersInjector();
  }

  /**
   * Static form of injectMembers; both come down to the single attachView call.
   */
  public static void injectPresenter(SchedulePromptPresenter instance) {
    instance.attachView();
  }

  /**
   * Injects dependencies into the fields and methods of {@code instance}. Ignores the presence or
   * absence of an injectable, annotated constructor.
   */
  @Override public void injectMembers(SchedulePromptPresenter instance) {
    // A null instance is rejected with a clear message instead of failing inside attachView.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }
}
