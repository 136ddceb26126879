/*
 * Dagger provider that builds a new GardenPlanPresenter on every get() call from a view and a
 * service, then runs its members injection.
 */
package com.cyrotec.ftthemepark.gardenplan.mvp;

import com.cyrotec.ftthemepark.gardenplan.api.GardenPlanService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GardenPresenterFactory implements Factory<GardenPlanPresenter> {
    /**
     * Applied after construction; this is what triggers injectPresenter and so the view's
     * setPresenter call.
     */
    private final MembersInjector<GardenPlanPresenter> membersInjector;
    private final Provider<GardenPlanContract.GardenPlanView> viewProvider;
    private final Provider<GardenPlanService> serviceProvider;

    public GardenPresenterFactory(MembersInjector<GardenPlanPresenter> membersInjector, Provider<GardenPlanContract.GardenPlanView> viewProvider, Provider<GardenPlanService> serviceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<GardenPlanPresenter> create(MembersInjector<GardenPlanPresenter> membersInjector, Provider<GardenPlanContract.GardenPlanView> viewProvider, Provider<GardenPlanService> serviceProvider) {
        return new GardenPresenterFactory(membersInjector, viewProvider, serviceProvider);
    }

    @Override
    public GardenPlanPresenter get() {
        // Order matters: the constructor runs first with both providers' values, then
        // injectMembers completes the presenter and returns it. Without the second step the view
        // would never receive its presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new GardenPlanPresenter(this.viewProvider.get(), this.serviceProvider.get()));
    }
}
