/*
 * Declares the view and presenter pair for loading a park's play modes, and the parkId key used
 * both in argument bundles and as the request parameter.
 */
package com.cyrotec.ftthemepark.playcustom;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

/**
 * 自选游玩偏好
 */
public interface PlayCustomContract {

	String PARK_ID_KEY = "parkId";
	
	interface View extends BaseView<Presenter>{
		
	}
	
	interface Presenter extends BasePresenter{
		
		void loadPlayModes(String parkId);
		
	}
	
}
