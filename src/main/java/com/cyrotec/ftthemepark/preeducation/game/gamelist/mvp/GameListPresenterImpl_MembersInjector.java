/*
 * Performs the single post-construction step for GameListPresenterImpl: the setupView call that
 * binds the presenter to its view.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp;

import dagger.MembersInjector;

public final class GameListPresenterImpl_MembersInjector implements MembersInjector<GameListPresenterImpl> {
    public static MembersInjector<GameListPresenterImpl> create() {
        return new GameListPresenterImpl_MembersInjector();
    }

    /**
     * A static form used without an injector instance. It has no explicit null check, so a null
     * instance fails with a plain NullPointerException at the call.
     */
    public static void inject(GameListPresenterImpl instance) {

        instance.setupView();
    }

    @Override
    public void injectMembers(GameListPresenterImpl instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupView();
    }
}
