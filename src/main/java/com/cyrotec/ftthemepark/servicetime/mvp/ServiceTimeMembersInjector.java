/*
 * Members injector for ServiceTimePresenterImpl whose only injection step is calling attachView,
 * which registers the presenter on its view. create returns a new injector that holds no state.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import dagger.MembersInjector;

public final class ServiceTimeMembersInjector implements MembersInjector<ServiceTimePresenterImpl>{

    public static MembersInjector<ServiceTimePresenterImpl> create(){
        return new ServiceTimeMembersInjector();
    }

    public static void injectPresenter(ServiceTimePresenterImpl instance){
        instance.attachView();
    }

    @Override
    public void injectMembers(ServiceTimePresenterImpl instance) {
        // A null instance fails with NullPointerException here. injectPresenter skips this check
        // and calls attachView directly.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }
}
