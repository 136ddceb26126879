package com.cyrotec.ftthemepark.person.verification.mvp;

import com.cyrotec.ftthemepark.person.verification.api.VerifyService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter. get() constructs it from the view and API providers, then
 * passes it through the members injector, which calls bindView. The order matters: bindView hands
 * this to the view, so it must run after the constructor has stored the view.
 */
public final class VerifyPresenterImpl_Factory implements Factory<VerifyPresenterImpl> {
    
    private final MembersInjector<VerifyPresenterImpl> membersInjector;
    private final Provider<VerifyContract.VerifyView> viewProvider;
    private final Provider<VerifyService> apiProvider;

    public VerifyPresenterImpl_Factory(MembersInjector<VerifyPresenterImpl> membersInjector
            , Provider<VerifyContract.VerifyView> viewProvider, Provider<VerifyService> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public VerifyPresenterImpl get() {
        // injectMembers returns the same instance once bindView has run, so callers always receive
        // a presenter already attached to its view.
        return MembersInjectors.injectMembers(membersInjector, new VerifyPresenterImpl(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<VerifyPresenterImpl> create(MembersInjector<VerifyPresenterImpl> membersInjector,
                                                      Provider<VerifyContract.VerifyView> viewProvider, Provider<VerifyService> apiProvider) {
        return new VerifyPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
    }

}
