/*
 * Builds RouteFeedbackService on demand by passing the Retrofit from its provider to the module's
 * provide method. Each get call asks the module again, and this class keeps no instance of its
 * own.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.di;

import com.cyrotec.ftthemepark.map.rout.feedback.api.RouteFeedbackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RouteFeedbackServiceFactory implements Factory<RouteFeedbackService> {
    private final RouteFeedbackModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RouteFeedbackServiceFactory(RouteFeedbackModule module,
                                       Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override public RouteFeedbackService get() {
        // A null result from the module is rejected here with a NullPointerException carrying this
        // message, so a dependent never receives null.
        return Preconditions.checkNotNull(
                module.provideRouteFeedbackService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RouteFeedbackService> create(RouteFeedbackModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new RouteFeedbackServiceFactory(module, retrofitProvider);
    }
}
