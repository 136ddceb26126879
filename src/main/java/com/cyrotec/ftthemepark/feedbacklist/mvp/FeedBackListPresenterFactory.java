/*
 * Builds a new FeedBackListPresenter on every get call. It first constructs the presenter with the
 * view and API service taken from their providers, then runs the members injector over it. That
 * order matters: attachView, which registers the presenter with the view, can only run once the
 * constructor has stored the view.
 */
package com.cyrotec.ftthemepark.feedbacklist.mvp;

import com.cyrotec.ftthemepark.feedbacklist.api.FeedBackListApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackListPresenterFactory implements Factory<FeedBackListPresenter>{

    private final MembersInjector<FeedBackListPresenter> membersInjector;
    private final Provider<FeedBackListContract.FeedBackListContractView> viewProvider;
    private final Provider<FeedBackListApiService> modelProvider;

    public FeedBackListPresenterFactory(
            MembersInjector<FeedBackListPresenter> membersInjector,
            Provider<FeedBackListContract.FeedBackListContractView> viewProvider,
            Provider<FeedBackListApiService> modelProvider){
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static Factory<FeedBackListPresenter> create(
            MembersInjector<FeedBackListPresenter> membersInjector,
            Provider<FeedBackListContract.FeedBackListContractView> viewProvider,
            Provider<FeedBackListApiService> modelProvider){
        return new FeedBackListPresenterFactory(membersInjector,viewProvider,modelProvider);
    }

    @Override
    public FeedBackListPresenter get() {
        // Construction happens first, then member injection calls attachView; skipping the
        // injector would leave the view without its presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new FeedBackListPresenter(viewProvider.get(),modelProvider.get()));
    }
}
