/*
 * Performs the method injection for StopCarPresenterImpl by calling its registerPresenter, which
 * sets the presenter on its view.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import dagger.MembersInjector;

public final class StopCarPresenterMembersInjector implements MembersInjector<StopCarPresenterImpl> {
	public static MembersInjector<StopCarPresenterImpl> create() {
		return new StopCarPresenterMembersInjector();
	}
	@Override
	public void injectMembers(StopCarPresenterImpl instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.registerPresenter();
	}
	/**
	 * Unlike injectMembers, this entry point has no explicit null check, so a null instance fails
	 * on the method call itself.
	 */
	public static void injectPresenter(StopCarPresenterImpl instance) { 
		instance.registerPresenter();
	}
}
