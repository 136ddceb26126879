/*
 * Declares a FragmentScoped subcomponent, built from MessageModule, that injects dependencies into
 * a MessageActivity.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.message.MessageActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent( modules = { MessageModule.class } )
public interface MessageSubcomponent {
    void inject(MessageActivity messageActivity);
}
