/*
 * Holds the full generic type ResultPageBean<List<HomeActivityListBean>> so Gson can parse cached
 * JSON into that nested type. The presenter passed in is only stored.
 */
package com.cyrotec.ftthemepark.artic.presenter;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;

import java.util.List;

class ArticleCacheType extends TypeToken<ResultPageBean<List<HomeActivityListBean>>> {
    final ArticlePresenter presenter;
    ArticleCacheType(ArticlePresenter presenter) {
        this.presenter = presenter;
    }
}
