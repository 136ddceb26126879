/*
 * Supplies the fragment's homePresenter from a provider, either through an injector built by
 * create and called through injectMembers, or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.discovery;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.discovery.mvp.RecommendPresenter;

import javax.inject.Provider;

public final class DiscoveryHomeFragmentMembersInjector implements MembersInjector<DiscoveryHomeFragment> {
	private final Provider<RecommendPresenter> presenterProvider;

	public DiscoveryHomeFragmentMembersInjector(Provider<RecommendPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<DiscoveryHomeFragment> create(Provider<RecommendPresenter> presenterProvider) {
		return new DiscoveryHomeFragmentMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(DiscoveryHomeFragment instance) {
		// Only the instance path rejects a null fragment up front.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection calls get again, so whether fragments share one presenter depends on the
		// provider's scope.
		instance.homePresenter = presenterProvider.get();
	}

	public static void injectPresenter(DiscoveryHomeFragment instance, Provider<RecommendPresenter> presenterProvider) {
		instance.homePresenter = presenterProvider.get();
	}
}
