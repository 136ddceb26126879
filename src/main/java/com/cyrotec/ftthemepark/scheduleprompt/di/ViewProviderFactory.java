/*
 * Factory for the View binding: get() returns the view held by ScheduleReminderModule, so every
 * call yields the instance passed to the module's constructor. A null view makes checkNotNull
 * throw a NullPointerException with the @Provides message.
 */
package com.cyrotec.ftthemepark.scheduleprompt.di;

import com.cyrotec.ftthemepark.scheduleprompt.mvp.ScheduleReminderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<ScheduleReminderContract.View> {
  private final ScheduleReminderModule module;

  public ViewProviderFactory(ScheduleReminderModule module) {  
    this.module = module;
  }

  public static Factory<ScheduleReminderContract.View> create(ScheduleReminderModule module) {  
    return new ViewProviderFactory(module);
  }

  @Override public ScheduleReminderContract.View get() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
