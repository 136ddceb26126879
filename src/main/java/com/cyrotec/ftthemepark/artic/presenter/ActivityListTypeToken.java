/*
 * Captures the full generic type ResultPageBean<List<HomeActivityListBean>> in a TypeToken
 * subclass, so Gson can rebuild the cached activity page with its list element type.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;

import java.util.List;

/**
 * @Description 用于通过反射识别实际类型
 */
class ActivityListTypeToken extends TypeToken<ResultPageBean<List<HomeActivityListBean>>> {

	final ActivityListPresenterImpl presenter;

	ActivityListTypeToken(ActivityListPresenterImpl presenter) {
		this.presenter = presenter;
	}

}
