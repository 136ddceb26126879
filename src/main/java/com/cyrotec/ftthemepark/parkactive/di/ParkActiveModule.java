/*
 * Supplies what ParkActivePresenter is built from: a Retrofit-created ParkActiveService, the view
 * handed in at construction, and the cached activity-list string.
 */
package com.cyrotec.ftthemepark.parkactive.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveContract;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ParkActiveModule {

	/**
	 * The view comes from outside the graph, so the module holds it and returns it from
	 * provideView.
	 */
	private final ParkActiveContract.View view;

	public ParkActiveModule(ParkActiveContract.View view){
		this.view = view;
	}

	@FragmentScoped
	@Provides
	public ParkActiveService provideService(Retrofit retrofit) {
		return retrofit.create(ParkActiveService.class);
	}

	@FragmentScoped
	@Provides
	public ParkActiveContract.View provideView(){
		return view;
	}

	@FragmentScoped
	@Provides
	String provideCacheShow(SharedPreferencesUtils sharedPreferencesUtils){
		// Reads cache_theme_show from the ft_theme_sp store, with "0" as the fallback value that
		// the presenter treats as nothing cached.
		return String.valueOf(sharedPreferencesUtils.getValue("ft_theme_sp","cache_theme_show","0"));
	}


}
