/*
 * Injects a `RentListPresenter` into a `RentListActivity`'s `presenter` field by taking one from
 * the supplied provider. Each injection calls `get()` once.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentListActivityInjectorFactory implements MembersInjector<RentListActivity> {
    private final Provider<RentListPresenter> presenterProvider;

    public RentListActivityInjectorFactory(Provider<RentListPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RentListActivity> create(Provider<RentListPresenter> presenterProvider){
        return new RentListActivityInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(RentListActivity instance) {
        // Rejects null explicitly, so a missing activity is reported with a clear message rather
        // than failing on the field write.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form of the same injection, without the null check.
     */
    public static void injectPresenter(RentListActivity instance, Provider<RentListPresenter> presenterProvider){
        instance.presenter = presenterProvider.get();
    }
}
