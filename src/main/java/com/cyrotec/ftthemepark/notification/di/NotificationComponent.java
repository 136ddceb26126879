/*
 * Dagger subcomponent that injects NotificationActivity using bindings from NotificationModule.
 */
package com.cyrotec.ftthemepark.notification.di;

import com.cyrotec.ftthemepark.notification.NotificationActivity;

import dagger.Subcomponent;

@Subcomponent(modules = NotificationModule.class)
public interface NotificationComponent {

    void inject(NotificationActivity activity);

}
