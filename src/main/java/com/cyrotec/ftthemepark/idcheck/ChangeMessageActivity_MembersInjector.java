/*
 * Fills ChangeMessageActivity's presenter field from a Dagger Provider, taking a fresh value from
 * get on every injection. create is the factory, and injectPresenter does the same assignment as a
 * static call.
 */
package com.cyrotec.ftthemepark.idcheck;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.idcheck.mvp.ChangeMessagePresenter;

import javax.inject.Provider;

public final class ChangeMessageActivity_MembersInjector
        implements MembersInjector<ChangeMessageActivity> {
    private final Provider<ChangeMessagePresenter> presenterProvider;

    public ChangeMessageActivity_MembersInjector(Provider<ChangeMessagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangeMessageActivity> create(
            Provider<ChangeMessagePresenter> presenterProvider) {
        return new ChangeMessageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChangeMessageActivity instance) {
        // A null activity is rejected explicitly here; the static injectPresenter has no such
        // check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            ChangeMessageActivity instance, Provider<ChangeMessagePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
