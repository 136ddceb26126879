package com.cyrotec.ftthemepark.base.mvp.task;

import okhttp3.Call;

/**
 * The view of the older screens' presenters (HttpTaskDelegate): it takes its presenter, and the
 * presenter hands it each reply while it is active.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    boolean isActive();

    void loadSuccess(String response);

    void loadFail(Call call, Exception e);
}
