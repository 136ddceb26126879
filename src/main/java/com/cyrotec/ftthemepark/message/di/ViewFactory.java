/*
 * Factory that returns MessageModule's PersonMessageView through provideView on each get.
 * checkNotNull turns a null into a NullPointerException, so the module must receive a non-null
 * view.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<PersonMessageContract.PersonMessageView> {
    private final MessageModule module;

    public ViewFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public PersonMessageContract.PersonMessageView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonMessageContract.PersonMessageView> create(MessageModule module) {
        return new ViewFactory(module);
    }
}
