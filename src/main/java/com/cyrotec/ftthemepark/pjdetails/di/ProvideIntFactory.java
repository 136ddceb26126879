/*
 * Dagger factory that hands out ProjectInfoModule's position as a boxed Integer; autoboxing an int
 * never yields null, so the null check here never fails.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideIntFactory implements Factory<Integer> {
    private final ProjectInfoModule module;

    public ProvideIntFactory(ProjectInfoModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(
                module.providePosition(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(ProjectInfoModule module) {
        return new ProvideIntFactory(module);
    }
}
