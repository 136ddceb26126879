/*
 * Dagger subcomponent whose inject fills MessageActivity's injected members from MessageModule;
 * each FragmentScoped binding is kept once per component.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.message.MessageActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MessageModule.class)
public interface MessageComponent {

    void inject(MessageActivity activity);
}
