/*
 * Builds a FeedBackPresenter on each get. It pulls the view and the API from their providers,
 * calls the constructor, and then runs the members injector before returning the instance.
 * Injection calls bindViewPresenter, so the returned presenter is already linked to its view. Each
 * call creates a new presenter.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

import com.cyrotec.ftthemepark.feedback.api.FeedBackApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    private final MembersInjector<FeedBackPresenter> membersInjector;
    private final Provider<FeedBackContract.FeedBackContractView> viewProvider;
    private final Provider<FeedBackApi> apiProvider;

    public FeedBackPresenter_Factory(MembersInjector<FeedBackPresenter> membersInjector, Provider<FeedBackContract.FeedBackContractView> viewProvider, Provider<FeedBackApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // The constructor must run first, because injection calls bindViewPresenter on the new
        // instance, and that call uses the view the constructor stored.
        return MembersInjectors.injectMembers(membersInjector, new FeedBackPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<FeedBackPresenter> create(MembersInjector<FeedBackPresenter> membersInjector, Provider<FeedBackContract.FeedBackContractView> viewProvider, Provider<FeedBackApi> apiProvider) {
        return new FeedBackPresenter_Factory(membersInjector, viewProvider, apiProvider);
    }
}
