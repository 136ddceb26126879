/*
 * Dagger subcomponent that takes its bindings from ScheduleReminderModule and injects
 * SchedulePromptActivity, keeping FragmentScoped bindings for its own lifetime.
 */
package com.cyrotec.ftthemepark.scheduleprompt.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scheduleprompt.SchedulePromptActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {
        ScheduleReminderModule.class
})
public interface ScheduleReminderComponent {

    void inject(SchedulePromptActivity rootActivity);
}
