/*
 * Creates announcement presenters for Dagger. get builds one from the current service and view
 * providers, then runs the members injector, which calls bindView so the view receives the
 * presenter.
 */
package com.cyrotec.ftthemepark.annoucement.list.mvp;

import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnnoucementPresenter_Factory implements Factory<AnnoucementPresenter> {

    private final MembersInjector<AnnoucementPresenter> membersInjector;
    private final Provider<AnnouncementApi> serviceProvider;
    private final Provider<AnnoucementContract.View> viewProvider;

    public AnnoucementPresenter_Factory(MembersInjector<AnnoucementPresenter> membersInjector, Provider<AnnouncementApi> serviceProvider, Provider<AnnoucementContract.View> viewProvider)
    {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AnnoucementPresenter get() {
        // Construction has to come first because bindView uses the view field the constructor
        // sets. Each call returns a new presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new AnnoucementPresenter(serviceProvider.get(), viewProvider.get()));
    }

    /**
     * Static entry point that wraps the three arguments in a new factory.
     */
    public static Factory<AnnoucementPresenter> create(
            MembersInjector<AnnoucementPresenter> membersInjector, Provider<AnnouncementApi> serviceProvider, Provider<AnnoucementContract.View> viewProvider) {
        return  new AnnoucementPresenter_Factory(membersInjector, serviceProvider,viewProvider);
    }
}
