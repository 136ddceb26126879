/*
 * Pairs the avatar screen view with its presenter. The presenter loads the icon list, saves a
 * chosen icon URL or uploads a photo. The view receives the list, the loading state and the saved
 * URLs.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface SettingHeadContract {

	interface View extends BaseView<Presenter>{

		void showHeads(HeadsBean headsBean);

		void hideLoading();

		void showLoading();

		void onHeadSaved(String iconUrl);

		void onPortraitUploaded(String portraitUrl);
	}

	interface Presenter extends BasePresenter {

		void loadHeads();

		void saveHeadImage(String custId, String iconUrl, String operIp, String token);

		void uploadHeadPortrait(String phoneNumber, String filePath);
	}
}
