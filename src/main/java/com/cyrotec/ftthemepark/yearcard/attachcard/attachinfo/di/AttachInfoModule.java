/*
 * Supplies the two bindings that AttachInfoPresenter needs: the View instance given at
 * construction, and an AttachInfoApi built from the shared Retrofit.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.api.AttachInfoApi;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AttachInfoModule {

	/**
	 * Held so that the same view object is returned for every request within the FragmentScoped
	 * lifetime.
	 */
	private final AttachInfoContract.View view;

	public AttachInfoModule(AttachInfoContract.View view) {
		this.view = view;
	}

	@FragmentScoped
	@Provides AttachInfoContract.View provideView(){
		return view;
	}


	@FragmentScoped
	@Provides
	AttachInfoApi provideAttachInfoApi(Retrofit retrofit){
		return retrofit.create(AttachInfoApi.class);
	}
}
