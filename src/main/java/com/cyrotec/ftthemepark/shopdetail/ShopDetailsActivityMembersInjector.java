/*
 * Injects members into ShopDetailsActivity: create wraps a presenter provider, and injectMembers
 * rejects a null instance before injectPresenter stores a presenter from the provider in the
 * activity's component field.
 */
package com.cyrotec.ftthemepark.shopdetail;

import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDetailsActivityMembersInjector implements MembersInjector<ShopDetailsActivity> {

	private final Provider<ShopDetailPresenter> presenterProvider;

	public ShopDetailsActivityMembersInjector(Provider<ShopDetailPresenter> presenterProvider){
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ShopDetailsActivity> create(Provider<ShopDetailPresenter> presenterProvider) {
		return new ShopDetailsActivityMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ShopDetailsActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		injectPresenter(instance, presenterProvider);
	}

	/**
	 * Every call asks the provider again, so the provider decides whether the presenter is shared.
	 */
	public static void injectPresenter(ShopDetailsActivity instance, Provider<ShopDetailPresenter> presenterProvider) {
		instance.component = presenterProvider.get();
	}
}
