/*
 * Dagger members injector that fills PreEduGameActivity's presenter from a provider. injectMembers
 * rejects a null instance and delegates to the static injectPresenter, which can also be called
 * directly with any provider.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameListActivityInjector implements MembersInjector<PreEduGameActivity> {

	private final Provider<GameListPresenterImpl> presenterProvider;


	public GameListActivityInjector(
			Provider<GameListPresenterImpl> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PreEduGameActivity> create(Provider<GameListPresenterImpl> presenterProvider) {

		return new GameListActivityInjector(presenterProvider);
	}

	@Override
	public void injectMembers(PreEduGameActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		injectPresenter(instance,
				presenterProvider);
	}


	public static void injectPresenter(
			PreEduGameActivity instance, Provider<GameListPresenterImpl> presenterProvider) {
		// Assigns whatever the provider returns at this call; the field is package-private, which
		// allows this direct assignment from the same package.
		instance.presenter = presenterProvider.get();
	}
}
