/*
 * Supplies MemberCenterActivity with its presenter by copying one value from a Provider into the
 * activity's presenter field. Each injection calls get() once, so whether activities share a
 * presenter depends only on the provider.
 */
package com.cyrotec.ftthemepark.membercenter;

import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterActivityMembersInjector implements MembersInjector<MemberCenterActivity> {
    private final Provider<MemberCenterPresenterImpl> presenterProvider;

    public MemberCenterActivityMembersInjector(Provider<MemberCenterPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MemberCenterActivity> create(Provider<MemberCenterPresenterImpl> presenterProvider) {
        return new MemberCenterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MemberCenterActivity instance) {
        // A null target is rejected before the provider is touched, so no presenter is built for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static form of the same write for a single instance. Unlike injectMembers it has no null
     * check, so a null instance fails on the field write.
     */
    public static void injectPresenter(MemberCenterActivity instance, Provider<MemberCenterPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
