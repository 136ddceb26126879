/*
 * Dagger factory that builds a new VerificationPresenter on every get(). It constructs the
 * presenter with the view and API from its providers, then runs the members injector, which calls
 * attachView.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import com.cyrotec.ftthemepark.person.verification.api.VerificationApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationPresenter> {
    private final MembersInjector<VerificationPresenter> membersInjector;
    private final Provider<VerificationContract.View> viewProvider;
    private final Provider<VerificationApi> apiProvider;

    public VerificationPresenterFactory(MembersInjector<VerificationPresenter> membersInjector, Provider<VerificationContract.View> viewProvider, Provider<VerificationApi> apiProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    public static Factory<VerificationPresenter> create(MembersInjector<VerificationPresenter> membersInjector, Provider<VerificationContract.View> viewProvider,Provider<VerificationApi> apiProvider) {

        return new VerificationPresenterFactory(membersInjector,viewProvider, apiProvider);
    }

    @Override
    public VerificationPresenter get() {
        // Construction must precede member injection, because attachView uses the view field that
        // the constructor sets; MembersInjectors.injectMembers returns the same instance once
        // injected.
        return MembersInjectors.injectMembers(membersInjector, new VerificationPresenter(viewProvider.get(), apiProvider.get()));
    }
}
