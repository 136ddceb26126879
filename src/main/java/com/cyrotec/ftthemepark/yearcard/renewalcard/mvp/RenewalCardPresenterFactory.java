package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

import com.cyrotec.ftthemepark.yearcard.renewalcard.api.RenewalCardApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory that builds a new RenewalCardPresenter on every get. It takes the view and API
 * from their providers, calls the constructor, then runs the members injector, which invokes
 * attachToView so the view receives the presenter. This order means the presenter is fully
 * constructed before the view can reach it. Nothing is cached here, so any reuse depends on how
 * the component scopes this binding.
 */
public final class RenewalCardPresenterFactory implements Factory<RenewalCardPresenter> {
    private final MembersInjector<RenewalCardPresenter> membersInjector;
    private final Provider<RenewalCardContract.ViewContract> viewProvider;
    private final Provider<RenewalCardApi> apiProvider;

    public RenewalCardPresenterFactory(MembersInjector<RenewalCardPresenter> membersInjector, Provider<RenewalCardContract.ViewContract> viewProvider, Provider<RenewalCardApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RenewalCardPresenter get() {
        // injectMembers is called on the new instance, so skipping it would leave the view without
        // a presenter.
        return MembersInjectors.injectMembers(membersInjector, new RenewalCardPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<RenewalCardPresenter> create(MembersInjector<RenewalCardPresenter> membersInjector,
                                                    Provider<RenewalCardContract.ViewContract> viewProvider,
                                                    Provider<RenewalCardApi> apiProvider) {
        return new RenewalCardPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
