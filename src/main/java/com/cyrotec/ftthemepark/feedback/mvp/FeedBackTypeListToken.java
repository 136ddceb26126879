/*
 * Subclasses Gson's TypeToken to capture the type ResultPageBean<List<FeedBackTypeBean>>, so
 * cached JSON can be parsed into typed beans. It stores the presenter it is given, but this class
 * never reads it.
 */
package com.cyrotec.ftthemepark.feedback.mvp;

import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;

import java.util.List;

class FeedBackTypeListToken extends TypeToken<ResultPageBean<List<FeedBackTypeBean>>> {
    final FeedBackPresenter presenter;

    FeedBackTypeListToken(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }
}
