/*
 * Builds AnnouceDetailPresenter for Dagger. get pulls an api and a view from their providers,
 * constructs the presenter, then runs the members injector on it, which is what calls
 * attachToView. create only wraps the three arguments. Each get call yields a new presenter,
 * attached to whichever view the provider returns.
 */
package com.cyrotec.ftthemepark.annoucement.detail.mvp;

import com.cyrotec.ftthemepark.announcement.api.AnnouncementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnnouceDetailPresenter_Factory implements Factory<AnnouceDetailPresenter>{

    private final MembersInjector<AnnouceDetailPresenter> membersInjector;
    private final Provider<AnnouncementApi> apiProvider;
    private final Provider<AnnouceDetailContract.View> viewProvider;

    public AnnouceDetailPresenter_Factory(MembersInjector<AnnouceDetailPresenter> membersInjector,
                                          Provider<AnnouncementApi> apiProvider,
                                          Provider<AnnouceDetailContract.View> viewProvider) {
        this.membersInjector = membersInjector;
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public AnnouceDetailPresenter get() {
        // Construction comes first and injection second, because attachToView reads the view field
        // that only the constructor sets.
        return MembersInjectors.injectMembers(membersInjector, new AnnouceDetailPresenter(apiProvider.get(), viewProvider.get()));
    }

    public static Factory<AnnouceDetailPresenter> create(MembersInjector<AnnouceDetailPresenter> membersInjector,
                                                         Provider<AnnouncementApi> apiProvider,
                                                         Provider<AnnouceDetailContract.View> viewProvider) {
        return new AnnouceDetailPresenter_Factory(membersInjector, apiProvider, viewProvider);
    }
}
