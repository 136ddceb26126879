/*
 * Performs member injection for ActivityListPresenterImpl. Here that means only calling
 * attachToView, so the presenter registers itself with its view.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import dagger.MembersInjector;

public final class ActivityListPresenterImpl_MembersInjector implements MembersInjector<ActivityListPresenterImpl> {
	public ActivityListPresenterImpl_MembersInjector() {
	}

	public static MembersInjector<ActivityListPresenterImpl> create() {
		return new ActivityListPresenterImpl_MembersInjector();
	}

	@Override
	public void injectMembers(ActivityListPresenterImpl instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.attachToView();
		}
	}

	/**
	 * Does the same as injectMembers but without the null check, so a null instance fails with a
	 * plain NullPointerException.
	 */
	public static void injectPresenter(ActivityListPresenterImpl instance) {
		instance.attachToView();
	}

}
