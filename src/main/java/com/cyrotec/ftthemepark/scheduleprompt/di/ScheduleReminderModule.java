/*
 * Dagger module that supplies the reminder view given to its constructor and a ScheduleReminderApi
 * built by Retrofit; under FragmentScoped each is made once per subcomponent.
 */
package com.cyrotec.ftthemepark.scheduleprompt.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scheduleprompt.api.ScheduleReminderApi;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.ScheduleReminderContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScheduleReminderModule {

    private final ScheduleReminderContract.View view;

    public ScheduleReminderModule(ScheduleReminderContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ScheduleReminderApi provideApi(Retrofit retrofit) {
        return retrofit.create(ScheduleReminderApi.class);
    }

    @FragmentScoped
    @Provides
    public ScheduleReminderContract.View provideView() {
        return view;
    }
}
