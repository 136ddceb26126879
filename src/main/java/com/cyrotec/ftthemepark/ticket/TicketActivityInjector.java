/*
 * Sets a TicketActivity's presenter field from a provider, either through an injector instance
 * built by create or through the static injectPresenter helper; each path calls get on the
 * provider once per injection.
 */
package com.cyrotec.ftthemepark.ticket;

import com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketActivityInjector implements MembersInjector<TicketActivity> {
    private final Provider<TicketPresenterImpl> presenterProvider;

    public TicketActivityInjector(Provider<TicketPresenterImpl> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TicketActivity> create(Provider<TicketPresenterImpl> presenterProvider){
        return new TicketActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TicketActivity instance) {
        // A null activity fails early with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * There is no null check here, so a null instance fails only when the presenter field is
     * written.
     */
    public static void injectPresenter(TicketActivity instance, Provider<TicketPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
