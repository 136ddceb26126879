/*
 * Dagger factory that builds a fresh HomePresenterImpl on each get(). It takes the view and the
 * PreEduApi from their providers, calls the constructor, and then runs the members injector, so
 * attachPresenter has wired the view to the presenter before the instance is returned.
 */
package com.cyrotec.ftthemepark.preeducation.home.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterImplFactory implements Factory<HomePresenterImpl> {

    private final MembersInjector<HomePresenterImpl> membersInjector;
    private final Provider<PreEduHomeContract.PreEduHomeView> viewProvider;
    private final Provider<PreEduApi> repositoryProvider;

    public HomePresenterImplFactory(MembersInjector<HomePresenterImpl> membersInjector,
                                    Provider<PreEduHomeContract.PreEduHomeView> viewProvider,
                                    Provider<PreEduApi> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HomePresenterImpl get() {
        // Injection must follow construction; without it the view would never receive the
        // presenter.
        return MembersInjectors.injectMembers(
                membersInjector, new HomePresenterImpl(viewProvider.get(), repositoryProvider.get()));
    }

    /**
     * Static entry point used in place of the constructor; the three arguments are stored
     * unchanged.
     */
    public static Factory<HomePresenterImpl> create(
            MembersInjector<HomePresenterImpl> membersInjector,
            Provider<PreEduHomeContract.PreEduHomeView> viewProvider,
            Provider<PreEduApi> repositoryProvider) {
        return new HomePresenterImplFactory(membersInjector, viewProvider, repositoryProvider);
    }
}
