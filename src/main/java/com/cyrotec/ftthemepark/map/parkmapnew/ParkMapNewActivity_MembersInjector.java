/*
 * Dagger members injector that fills the presenter field of a ParkMapNewActivity from a provider
 * whenever injectMembers runs. The static create method is a factory that wraps the same
 * constructor.
 */
package com.cyrotec.ftthemepark.map.parkmapnew;

import com.cyrotec.ftthemepark.map.parkmapnew.mvp.ParkMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkMapNewActivity_MembersInjector implements MembersInjector<ParkMapNewActivity> {
    private final Provider<ParkMapPresenter> presenterProvider;

    public ParkMapNewActivity_MembersInjector(Provider<ParkMapPresenter> p0) {
        presenterProvider = p0;
    }

    public static MembersInjector<ParkMapNewActivity> create(Provider<ParkMapPresenter> p0) {
        return new ParkMapNewActivity_MembersInjector(p0);
    }

    @Override
    public void injectMembers(ParkMapNewActivity instance) {
        // A null activity fails fast with a NullPointerException instead of reaching the field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
      // The provider is queried on every injection, so whether activities share a presenter
      // depends on the provider's scoping.
      instance.presenter = presenterProvider.get();
        }
    }
}
