/*
 * Dagger factory that returns the view stored in VerifyModule. Each get() asks the module again,
 * and checkNotNull turns a null view into a NullPointerException carrying the message below.
 */
package com.cyrotec.ftthemepark.person.verification.di;

import com.cyrotec.ftthemepark.person.verification.mvp.VerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyViewFactory implements Factory<VerifyContract.VerifyView> {

    private final VerifyModule module;

    public VerifyViewFactory(VerifyModule module) {
        this.module = module;
    }

    @Override
    public VerifyContract.VerifyView get() {
        // Fails here, at injection time, if the module was constructed with a null view.
        return Preconditions.checkNotNull(
                module.provideView(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerifyContract.VerifyView> create(VerifyModule module) {

        return new VerifyViewFactory(module);
    }


}
