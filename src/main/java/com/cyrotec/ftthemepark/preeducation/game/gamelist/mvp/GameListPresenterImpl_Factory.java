/*
 * Builds a GameListPresenterImpl for Dagger. Each get pulls a fresh view and PreEduApi from the
 * providers, constructs the presenter and then runs the members injector on it. That injector
 * calls setupView, so the view already holds its presenter when get returns.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp;

import com.cyrotec.ftthemepark.preschool.api.PreEduApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GameListPresenterImpl_Factory implements Factory<GameListPresenterImpl> {
    private final MembersInjector<GameListPresenterImpl> membersInjector;

    private final Provider<GameListContract.GameListView> viewProvider;
    private final Provider<PreEduApi> repositoryProvider;

    public GameListPresenterImpl_Factory(MembersInjector<GameListPresenterImpl> membersInjector, Provider<GameListContract.GameListView> viewProvider, Provider<PreEduApi> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GameListPresenterImpl get() {

        // Construction has to come before injectMembers, because setupView reads the view field
        // that the constructor sets.
        return MembersInjectors.injectMembers(membersInjector, new GameListPresenterImpl(viewProvider.get(), repositoryProvider.get()));
    }

    /**
     * Only wraps the three arguments; no provider is called until get.
     */
    public static Factory<GameListPresenterImpl> create(MembersInjector<GameListPresenterImpl> membersInjector, Provider<GameListContract.GameListView> viewProvider, Provider<PreEduApi> repositoryProvider) {
        return new GameListPresenterImpl_Factory(membersInjector, viewProvider, repositoryProvider);
    }
}
