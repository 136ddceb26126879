/*
 * Supplies the card API created from Retrofit and the two view interfaces, all within the fragment
 * scope.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.api.YearCardApi;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivateCardContract;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.UploadPhotoContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class YearCardActivateModule {

	private ActivateCardContract.ActivateView view;
	private UploadPhotoContract.UploadView infoView;

	/**
	 * Each constructor sets only one view, so the other view's provide method returns null, and
	 * its factory's non-null check throws if that view is requested.
	 */
	public YearCardActivateModule(ActivateCardContract.ActivateView view) {
		this.view = view;
	}

	public YearCardActivateModule(UploadPhotoContract.UploadView infoView) {
		this.infoView = infoView;
	}

	@FragmentScoped
	@Provides
	YearCardApi provideApi(Retrofit retrofit) {
		return retrofit.create(YearCardApi.class);
	}


	@FragmentScoped
	@Provides
	ActivateCardContract.ActivateView provideView() {
		return view;
	}

	@FragmentScoped
	@Provides
	UploadPhotoContract.UploadView provideInfoView() {
		return infoView;
	}
}
