/*
 * Dagger module that binds the route view handed in at construction and a Retrofit-built
 * RoutMapApi, each cached once per FragmentScoped subcomponent.
 */
package com.cyrotec.ftthemepark.map.rout.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.map.rout.api.RoutMapApi;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RoutMapModule {

	/**
	 * Kept so the view created outside the graph can be served to it.
	 */
	private final RouteContract.RouteView view;

	public RoutMapModule(RouteContract.RouteView view){
		this.view = view;
	}

	@FragmentScoped
	@Provides
	public RoutMapApi provideRoutMapApi(Retrofit retrofit){
		return retrofit.create(RoutMapApi.class);
	}

	@FragmentScoped
	@Provides
	public RouteContract.RouteView provideRouteMapView(){
		return this.view;
	}
}
