/*
 * Dagger factory that supplies the OcrView held by an OcrModule; every get returns the same stored
 * instance, and a null view makes checkNotNull throw with the given message.
 */
package com.cyrotec.ftthemepark.profession.di;

import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<OcrContract.OcrView> {
    private final OcrModule module;

    public PresenterFactory(OcrModule module) {
        this.module = module;
    }

    @Override
    public OcrContract.OcrView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OcrContract.OcrView> create(OcrModule module) {
        return new PresenterFactory(module);
    }
}
