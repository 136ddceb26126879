/*
 * Builds MyTicketScanResultPresenter for Dagger in two steps. It first calls the constructor with
 * the view and api taken from their providers, then runs the members injector on the new instance.
 * The second step is what calls attachToView, so the view only gets the presenter after both
 * arguments are in place.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BarCodeBindPresenterFactory implements Factory<MyTicketScanResultPresenter> {
    private final MembersInjector<MyTicketScanResultPresenter> membersInjector;
    /**
     * Supplies the view passed to the constructor and later given the presenter through
     * setPresenter.
     */
    private final Provider<BarCodeContract.MyTicketScanResultContractView> viewProvider;
    private final Provider<TicketApi> apiProvider;

    public BarCodeBindPresenterFactory(MembersInjector<MyTicketScanResultPresenter> membersInjector,
                                       Provider<BarCodeContract.MyTicketScanResultContractView> viewProvider,Provider<TicketApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Builds a new presenter on every call and pulls a fresh value from each provider.
     * MembersInjectors.injectMembers runs the injector on the instance and returns that same
     * instance.
     */
    @Override
    public MyTicketScanResultPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MyTicketScanResultPresenter(viewProvider.get(),apiProvider.get()));
    }

    /**
     * A static entry point that only forwards its three arguments to the constructor.
     */
    public static Factory<MyTicketScanResultPresenter> create(MembersInjector<MyTicketScanResultPresenter> membersInjector,
                                                              Provider<BarCodeContract.MyTicketScanResultContractView> viewProvider,Provider<TicketApi> apiProvider) {
        return new BarCodeBindPresenterFactory(membersInjector, viewProvider,apiProvider);
    }
}
