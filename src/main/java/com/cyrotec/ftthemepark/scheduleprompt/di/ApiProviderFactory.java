/*
 * Factory for the ScheduleReminderApi binding: on each get() it takes a Retrofit from its provider
 * and hands it to ScheduleReminderModule.provideApi. A null result stops at once in
 * Preconditions.checkNotNull, with the non-@Nullable message.
 */
package com.cyrotec.ftthemepark.scheduleprompt.di;

import com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviderFactory implements Factory<ScheduleReminderApi> {
  private final ScheduleReminderModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiProviderFactory(ScheduleReminderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static Factory<ScheduleReminderApi> create(ScheduleReminderModule module, Provider<Retrofit> retrofitProvider) {  
    return new ApiProviderFactory(module, retrofitProvider);
  }

  /**
   * Keeps no cache itself; each call asks the Retrofit provider again and returns what provideApi
   * builds.
   */
  @Override public ScheduleReminderApi get() {  
    return Preconditions.checkNotNull(
      module.provideApi(retrofitProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");  
  }
}
