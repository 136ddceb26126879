/*
 * Sets ArticleNewDetailActivity's presenter field to a value from the Dagger provider each time
 * injection runs. The activity triggers injection in initFragment after creating its fragment.
 */
package com.cyrotec.ftthemepark.articledetail;

import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleNewDetailActivity_MembersInjector implements MembersInjector<ArticleNewDetailActivity> {
	private final Provider<ArticleDetailPresenter> presenterProvider;

	public ArticleNewDetailActivity_MembersInjector(
			Provider<ArticleDetailPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(ArticleNewDetailActivity instance) {
		// A null instance is rejected with a NullPointerException before the provider is asked for
		// anything.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<ArticleNewDetailActivity> create(Provider<ArticleDetailPresenter> presenterProvider) {
		return new ArticleNewDetailActivity_MembersInjector(presenterProvider);
	}

	/**
	 * Makes the same assignment as injectMembers but without the null check.
	 */
	public static void injectPresenter(ArticleNewDetailActivity instance, Provider<ArticleDetailPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

}
