/*
 * Builds a RefundPresenterImpl each time get is called: it takes the view and RefundApi from their
 * providers, constructs the presenter, and then runs the members injector on it.
 */
package com.cyrotec.ftthemepark.refund.mvp;

import com.cyrotec.ftthemepark.refund.api.RefundApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenterImplFactory implements Factory<RefundPresenterImpl> {
    private final MembersInjector<RefundPresenterImpl> membersInjector;
    private final Provider<RefundContract.RefundView> viewProvider;
    private final Provider<RefundApi> apiProvider;

    public RefundPresenterImplFactory(MembersInjector<RefundPresenterImpl> membersInjector,
                                       Provider<RefundContract.RefundView> viewProvider,
                                       Provider<RefundApi> apiProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }



    @Override
    public RefundPresenterImpl get() {
        // Order matters: the constructor sets view and api first, so attachView, called by the
        // members injector, can then call view.setPresenter on a fully built instance, which is
        // then returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RefundPresenterImpl(
                        viewProvider.get(),
                        apiProvider.get()));
    }

    public static Factory<RefundPresenterImpl> create(
            MembersInjector<RefundPresenterImpl> membersInjector,
            Provider<RefundContract.RefundView> viewProvider,
            Provider<RefundApi> apiProvider) {
        return new RefundPresenterImplFactory(membersInjector, viewProvider, apiProvider);

    }
}
