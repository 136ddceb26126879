/*
 * Dagger factory for ServiceTimePresenter. get takes the view and the API from their providers,
 * calls the constructor, and then runs the members injector on the new instance so that
 * injectPresenter runs after construction. Each get call builds a new presenter.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTimePresenter_Factory implements Factory<ServiceTimePresenter> {
    private final MembersInjector<ServiceTimePresenter> membersInjector;
    private final Provider<ServiceTimeContract.View> viewProvider;
    private final Provider<ServiceTimeApi> presenterProvider;

    public ServiceTimePresenter_Factory(MembersInjector<ServiceTimePresenter> membersInjector, Provider<ServiceTimeContract.View> viewProvider, Provider<ServiceTimeApi> presenterProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }


    //Factory将这对象create
    public static Factory<ServiceTimePresenter> create(MembersInjector<ServiceTimePresenter> membersInjector, Provider<ServiceTimeContract.View> viewProvider, Provider<ServiceTimeApi> presenterProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new ServiceTimePresenter_Factory(membersInjector, viewProvider, presenterProvider);
    }


    @Override
    public ServiceTimePresenter get() {
        //将要求的对象实例化
        return MembersInjectors.injectMembers(membersInjector, new ServiceTimePresenter(viewProvider.get(), presenterProvider.get()));
    }

}
