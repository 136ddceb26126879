/*
 * Dagger factory that returns the view stored in ProjectInfoModule on each get.
 */
package com.cyrotec.ftthemepark.pjdetails.di;

import com.cyrotec.ftthemepark.pjdetails.mvp.ProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ProjectDetailContract.View> {
    private final ProjectInfoModule module;

    public ProvideViewFactory(ProjectInfoModule module) {
        this.module = module;
    }

    @Override
    public ProjectDetailContract.View get() {
        // A null view given to the module constructor is only detected here, as a
        // NullPointerException on the first get.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectDetailContract.View> create(ProjectInfoModule module) {
        return new ProvideViewFactory(module);
    }
}
