/*
 * Dagger module that supplies the avatar HeadApi, built from the shared Retrofit, and the view
 * passed to its constructor, each kept once per FragmentScoped component.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.person.setting.settinghead.api.HeadApi;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SettingHeadModule {

	/**
	 * Kept so that provideView hands this same view to the presenter.
	 */
	private final SettingHeadContract.View view;

	public SettingHeadModule(SettingHeadContract.View view) {
		this.view = view;
	}

	@Provides
	@FragmentScoped
	public HeadApi provideHeadApi(Retrofit retrofit){
		return retrofit.create(HeadApi.class);
	}


	@Provides
	@FragmentScoped
	public SettingHeadContract.View provideView(){
		return view;
	}
}
