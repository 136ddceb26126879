/*
 * Supplies YearCardBuyPresenter instances to Dagger. get builds a new presenter from the current
 * view and TicketApi providers, then runs the members injector so that attachPresenter links the
 * presenter to its view.
 */
package com.cyrotec.ftthemepark.yearcard.buy.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YearCardBuyPresenterFactory implements Factory<YearCardBuyPresenter> {
    /**
     * Runs after construction; for this presenter its only step is attachPresenter.
     */
    private final MembersInjector<YearCardBuyPresenter> membersInjector;

    private final Provider<YearCardContract.SubmitYearCardContractView> viewProvider;

    private final Provider<TicketApi> apiProvider;

    public YearCardBuyPresenterFactory(
            MembersInjector<YearCardBuyPresenter> membersInjector,
            Provider<YearCardContract.SubmitYearCardContractView> viewProvider,
            Provider<TicketApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public YearCardBuyPresenter get() {
        // A new presenter is built on every get call; nothing is cached here.
        return MembersInjectors.injectMembers(
                membersInjector,
                new YearCardBuyPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<YearCardBuyPresenter> create(
            MembersInjector<YearCardBuyPresenter> membersInjector,
            Provider<YearCardContract.SubmitYearCardContractView> viewProvider,
            Provider<TicketApi> apiProvider) {
        return new YearCardBuyPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
