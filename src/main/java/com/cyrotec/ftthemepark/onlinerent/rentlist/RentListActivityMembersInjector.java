/*
 * Fills a RentListActivity's presenter field with whatever the given Provider returns each time
 * injection runs. The constructor and create only store the provider. injectMembers checks for a
 * null activity first, while injectPresenter does the same assignment statically without that
 * check.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentListActivityMembersInjector implements MembersInjector<RentListActivity> {
    /**
     * Held, not called, at construction, so the presenter is only requested when an activity is
     * injected.
     */
    private final Provider<RentListPresenter> presenterProvider;
    public RentListActivityMembersInjector(Provider<RentListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
    public static MembersInjector<RentListActivity> create(Provider<RentListPresenter> presenterProvider) {
        return new RentListActivityMembersInjector(presenterProvider);
    }
    @Override
    public void injectMembers(RentListActivity instance) {
        // A null activity fails fast with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
    public static void injectPresenter(RentListActivity instance, Provider<RentListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
