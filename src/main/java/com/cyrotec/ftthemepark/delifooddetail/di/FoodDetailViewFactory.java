/*
 * Dagger factory that hands out the view passed to FoodDetailModule.
 */
package com.cyrotec.ftthemepark.delifooddetail.di;

import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodDetailViewFactory implements Factory<FoodDetailContract.FoodDetailViewContract>
{
    private final FoodDetailModule module;

    public FoodDetailViewFactory(FoodDetailModule module)
    {
        this.module = module;
    }

    @Override
    public FoodDetailContract.FoodDetailViewContract get()
    {
        // The check fails if the module was constructed with a null view, which makes the problem
        // show up at injection time.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodDetailContract.FoodDetailViewContract> create(FoodDetailModule module) {
        return new FoodDetailViewFactory(module);
    }
}
