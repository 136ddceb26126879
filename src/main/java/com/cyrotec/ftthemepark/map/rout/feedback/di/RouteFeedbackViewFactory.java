/*
 * Hands out the view stored in RouteFeedbackModule, so every dependent gets the instance the
 * module was constructed with. A null view is rejected by the check in get.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.di;

import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteFeedbackViewFactory implements Factory<RouteFeedbackContract.View> {
    private final RouteFeedbackModule module;

    public RouteFeedbackViewFactory(RouteFeedbackModule module) {
        this.module = module;
    }

    @Override public RouteFeedbackContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RouteFeedbackContract.View> create(RouteFeedbackModule module) {
        return new RouteFeedbackViewFactory(module);
    }
}
