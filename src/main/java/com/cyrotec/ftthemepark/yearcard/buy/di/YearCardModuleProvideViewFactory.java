/*
 * Factory that hands out the view held by a YearCardModule. Each get() calls provideView() again
 * and caches nothing itself.
 */
package com.cyrotec.ftthemepark.yearcard.buy.di;

import com.cyrotec.ftthemepark.yearcard.buy.mvp.YearCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearCardModuleProvideViewFactory implements Factory<YearCardContract.SubmitYearCardContractView> {

    private final YearCardModule module;

    public YearCardModuleProvideViewFactory(YearCardModule module) {
        this.module = module;
    }

    public static Factory<YearCardContract.SubmitYearCardContractView> create(YearCardModule module) {
        return new YearCardModuleProvideViewFactory(module);
    }

    @Override
    public YearCardContract.SubmitYearCardContractView get() {
        // checkNotNull throws a NullPointerException with this message, so a module built with a
        // null view fails when the view is first injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
