/*
 * Builds a TicketConditionPresenterImpl for Dagger. get() takes the view and TicketApi from the
 * providers, calls the constructor, then runs the members injector, which calls bindView so the
 * view receives the presenter. Each get() call returns a new presenter.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketConditionPresenterFactory implements Factory<TicketConditionPresenterImpl> {
    private final MembersInjector<TicketConditionPresenterImpl> membersInjector;
    private final Provider<TicketConditionContract.TicketConditionView> viewProvider;
    private final Provider<TicketApi> apiProvider;

    public TicketConditionPresenterFactory(MembersInjector<TicketConditionPresenterImpl> membersInjector, Provider<TicketConditionContract.TicketConditionView> viewProvider, Provider<TicketApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public TicketConditionPresenterImpl get() {
        // The constructor must run before member injection, because bindView uses the view field
        // that the constructor sets.
        return MembersInjectors.injectMembers(membersInjector, new TicketConditionPresenterImpl(viewProvider.get(), apiProvider.get()));
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static Factory<TicketConditionPresenterImpl> create(MembersInjector<TicketConditionPresenterImpl> membersInjector, Provider<TicketConditionContract.TicketConditionView> viewProvider, Provider<TicketApi> apiProvider) {
        return new TicketConditionPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
