/*
 * Performs the post-construction step for ParkActivePresenter by calling attachView, which
 * registers the presenter with its view. injectMembers rejects a null instance, and the static
 * injectPresenter does the same work without that check.
 */
package com.cyrotec.ftthemepark.parkactive.mvp;

import dagger.MembersInjector;

public final class ParkActivePresenterMembersInjector
		implements MembersInjector<ParkActivePresenter> {

	@Override
	public void injectMembers(ParkActivePresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.attachView();
	}

	public static MembersInjector<ParkActivePresenter> create() {
		return new ParkActivePresenterMembersInjector();
	}

	public static void injectPresenter(ParkActivePresenter instance) {
		instance.attachView();
	}
}
