/*
 * Dagger factory that supplies the module's store id as a boxed Integer.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodDetailStoreIdFactory implements Factory<Integer>
{
    private final FoodDetailModule module;

    public FoodDetailStoreIdFactory(FoodDetailModule module)
    {
        this.module = module;
    }

    @Override
    public Integer get()
    {
        // The int is autoboxed before the check, so this check can never fail.
        return Preconditions.checkNotNull(module.provideStoreId(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(FoodDetailModule module) {
        return new FoodDetailStoreIdFactory(module);
    }
}
