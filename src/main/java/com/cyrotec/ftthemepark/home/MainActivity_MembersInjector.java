/*
 * Fills MainActivity's presenter field from a Dagger Provider: injectMembers rejects a null
 * activity and then assigns a value fetched from the provider, while the static injectPresenter
 * makes the same assignment without the null check.
 */
package com.cyrotec.ftthemepark.home;

import com.cyrotec.ftthemepark.home.mvp.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<HomePresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<HomePresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        // The provider is asked on every call, so whether activities share one presenter depends
        // on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(MainActivity instance, Provider<HomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
