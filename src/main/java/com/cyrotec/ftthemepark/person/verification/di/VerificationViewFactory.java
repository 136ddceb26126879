/*
 * Dagger factory that returns the view stored in the module; every get() yields the same object,
 * because provideView returns the module's field.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.person.verification.mvp.VerificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationViewFactory implements Factory<VerificationContract.View> {

    private final VerificationModule module;

    public VerificationViewFactory(VerificationModule module) {
        this.module = module;
    }

    public static Factory<VerificationContract.View> create(VerificationModule module) {
        return new VerificationViewFactory(module);
    }

    @Override
    public VerificationContract.View get() {
        // Throws NullPointerException here if the module was built with a null view.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
