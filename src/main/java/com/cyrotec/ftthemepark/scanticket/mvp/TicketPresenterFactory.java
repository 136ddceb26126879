/*
 * Dagger factory that builds a TicketPresenter from the current view and API providers, then runs
 * the given members injector on it. TicketPresenterMembersInjector is the injector that calls
 * attachToView.
 */
package com.cyrotec.ftthemepark.scanticket.mvp;

import com.cyrotec.ftthemepark.scanticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketPresenterFactory implements Factory<TicketPresenter> {

    private final MembersInjector<TicketPresenter> membersInjector;
    private final Provider<TicketContract.View> viewProvider;
    private final Provider<TicketApi> apiProvider;

    public TicketPresenterFactory(MembersInjector<TicketPresenter> membersInjector, Provider<TicketContract.View> viewProvider, Provider<TicketApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }


    @Override
    public TicketPresenter get() {
        // The order matters: the constructor needs the view and API first, and member injection
        // runs only on the finished instance, so setPresenter receives a fully constructed
        // presenter. Each get() makes a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new TicketPresenter(viewProvider.get()
                ,apiProvider.get()));
    }

    public static Factory<TicketPresenter> create(MembersInjector<TicketPresenter> membersInjector,
                                                  Provider<TicketContract.View> viewProvider,
                                                  Provider<TicketApi> apiProvider){
        return new TicketPresenterFactory(membersInjector,viewProvider,apiProvider);
    }
}
