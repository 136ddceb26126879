/*
 * Factory that returns the PublicMessageView held by MessageModule, calling providePresenter on
 * each get. A null view makes checkNotNull throw a NullPointerException with the given message, so
 * the module must be built with a non-null view.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<PublicMessageContract.PublicMessageView> {
    private final MessageModule module;

    public PresenterFactory(MessageModule module) {
        this.module = module;
    }

    @Override
    public PublicMessageContract.PublicMessageView get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublicMessageContract.PublicMessageView> create(MessageModule module) {
        return new PresenterFactory(module);
    }
}
