/*
 * Dagger members injector that fills SelfTicketActivity's presenter field. injectMembers rejects a
 * null instance and then calls injectPresenter, which calls get on the provider at each injection.
 */
package com.cyrotec.ftthemepark.scanticket;

import com.cyrotec.ftthemepark.scanticket.mvp.TicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfTicketActivityMembersInjector implements MembersInjector<SelfTicketActivity> {

    private final Provider<TicketPresenter> presenterProvider;

    public SelfTicketActivityMembersInjector(Provider<TicketPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelfTicketActivity> create(Provider<TicketPresenter> presenterProvider) {
        return new SelfTicketActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelfTicketActivity instance) {

        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectPresenter(instance, presenterProvider);
    }

    public static void injectPresenter(SelfTicketActivity instance, Provider<TicketPresenter> presenterProvider){
        // Assigns the field directly, so presenter must be visible within this package.
        instance.presenter = presenterProvider.get();
    }
}
