/*
 * Applies the single injected method of ParkingListPresenterImpl, registerPresenter, which binds
 * the presenter to its view.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import dagger.MembersInjector;

public final class ParkingListPresenterMembersInjector implements MembersInjector<ParkingListPresenterImpl> {
	public static MembersInjector<ParkingListPresenterImpl> create() {
		return new ParkingListPresenterMembersInjector();
	}
	@Override
	public void injectMembers(ParkingListPresenterImpl instance) {
		// Rejects null with a NullPointerException before calling registerPresenter; the static
		// injectPresenter below has no such check.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.registerPresenter();
	}
	public static void injectPresenter(ParkingListPresenterImpl instance) { 
		instance.registerPresenter();
	}
}
