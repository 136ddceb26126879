package com.cyrotec.ftthemepark.home.mvp;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;

import java.util.List;

/**
 * Gson type of a cached park list page.
 */
class ParkListPageType extends TypeToken<ResultPageBean<List<HomeParkListBean>>> {
}
