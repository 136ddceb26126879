/*
 * Dagger module that binds two things: the detail screen's view, handed in by whoever constructs
 * the module, and a RentItemApi built from the shared Retrofit instance. Both bindings are
 * FragmentScoped.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.api.RentItemApi;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 *
 * @描述: 详情module
 */
@Module
public class RentDetailModule {

	/**
	 * Held so that every consumer in the scope gets the same view instance the module was built
	 * with.
	 */
	private final RentItemDetailContract.View view;

	public RentDetailModule(RentItemDetailContract.View view) {
		this.view = view;
	}

	@FragmentScoped
	@Provides
	public RentItemDetailContract.View provideView() {
		return view;
	}

	@FragmentScoped
	@Provides
	public RentItemApi provideRentItemApi(Retrofit retrofit) {
		// Retrofit creates a proxy that turns each annotated RentItemApi method into an HTTP call.
		return retrofit.create(RentItemApi.class);
	}
}
