/*
 * Builds ActivityListPresenterImpl for Dagger. Each get() pulls a fresh view and ArticleApi from
 * the providers and constructs the presenter. It then runs the members injector, which calls
 * attachToView so the view receives its presenter.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.cyrotec.ftthemepark.artic.api.ArticleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityListPresenterImpl_Factory implements Factory<ActivityListPresenterImpl> {
	private final MembersInjector<ActivityListPresenterImpl> membersInjector;
	private final Provider<ActivityListContract.ActivityListView> viewProvider;

	private final Provider<ArticleApi> modelProvider;

	public ActivityListPresenterImpl_Factory(
			MembersInjector<ActivityListPresenterImpl> membersInjector, Provider<ActivityListContract.ActivityListView> viewProvider, Provider<ArticleApi> modelProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
		this.modelProvider = modelProvider;
	}

	@Override
	public ActivityListPresenterImpl get() {
		// Injection must come after construction because attachToView uses the view field that the
		// constructor sets.
		return MembersInjectors.injectMembers(
				membersInjector, new ActivityListPresenterImpl(viewProvider.get(), modelProvider.get()));
	}

	public static Factory<ActivityListPresenterImpl> create(
			MembersInjector<ActivityListPresenterImpl> membersInjector, Provider<ActivityListContract.ActivityListView> viewProvider, Provider<ArticleApi> modelProvider) {
		return new ActivityListPresenterImpl_Factory(membersInjector, viewProvider, modelProvider);
	}
}
