/*
 * Dagger-style factory for ServiceTimePresenterImpl. get builds a new presenter from the current
 * values of the view and API providers, then runs the members injector on it. Running the injector
 * means attachView is called on every instance before it is returned.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTimePresenterFactory implements Factory<ServiceTimePresenterImpl> {

    private final MembersInjector<ServiceTimePresenterImpl> membersInjector;
    private final Provider<ServiceTimeContract.View> viewProvider;
    private final Provider<ServiceTimeApi> serviceProvider;

    public ServiceTimePresenterFactory(MembersInjector<ServiceTimePresenterImpl> membersInjector, Provider<ServiceTimeContract.View> viewProvider, Provider<ServiceTimeApi> serviceProvider){
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ServiceTimePresenterImpl> create(MembersInjector<ServiceTimePresenterImpl> membersInjector, Provider<ServiceTimeContract.View> viewProvider, Provider<ServiceTimeApi> serviceProvider){
        return new ServiceTimePresenterFactory(membersInjector, viewProvider, serviceProvider);
    }

    @Override
    public ServiceTimePresenterImpl get() {
        // Both providers are queried on every call, and injection runs only after the constructor
        // has returned.
        return MembersInjectors.injectMembers(membersInjector, new ServiceTimePresenterImpl(viewProvider.get(), serviceProvider.get()));
    }
}
