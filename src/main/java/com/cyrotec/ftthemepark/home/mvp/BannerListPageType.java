package com.cyrotec.ftthemepark.home.mvp;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;

import java.util.List;

/**
 * Gson type of a cached banner list page.
 */
class BannerListPageType extends TypeToken<ResultPageBean<List<HomeBannerListBean>>>{
}
