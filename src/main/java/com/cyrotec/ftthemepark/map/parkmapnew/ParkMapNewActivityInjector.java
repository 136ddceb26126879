/*
 * Supplies the presenter to a ParkMapNewActivity. create wraps a presenter provider, and each
 * injectMembers call asks that provider for a presenter and writes it to the activity's presenter
 * field.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkMapNewActivityInjector implements MembersInjector<ParkMapNewActivity>{

    private final Provider<ParkMapPresenter> presenterProvider;

    public ParkMapNewActivityInjector(Provider<ParkMapPresenter> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkMapNewActivity> create(
            Provider<ParkMapPresenter> presenterProvider){
        return new ParkMapNewActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ParkMapNewActivity instance) {
        // A null activity is rejected before the provider is touched, so no presenter is requested
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
