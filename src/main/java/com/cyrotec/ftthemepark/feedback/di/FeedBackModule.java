/*
 * Supplies the feedback screen's API and view to Dagger. The view is passed in through the
 * constructor and returned unchanged. The API is created from the shared Retrofit instance. Both
 * bindings are FragmentScoped.
 */
package com.cyrotec.ftthemepark.feedback.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedback.api.FeedBackApi;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FeedBackModule {

	/**
	 * Must not be null, because FeedBackViewFactory throws when provideFeedBackView returns null.
	 */
	private final FeedBackContract.FeedBackContractView view;

	public FeedBackModule(FeedBackContract.FeedBackContractView view){this.view = view;}

	@FragmentScoped
	@Provides
	public FeedBackApi provideFeedBackApi(Retrofit retrofit){
		return retrofit.create(FeedBackApi.class);
	}

	@FragmentScoped
	@Provides
	public FeedBackContract.FeedBackContractView provideFeedBackView(){ return this.view;}
}
