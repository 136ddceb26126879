/*
 * View contract that accepts its presenter of type T and receives request failures as an
 * ErrorBean.
 */
package com.cyrotec.ftthemepark.base.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;

public interface BaseView<T> {
    void setPresenter(@NonNull T presenter);

    /**
     * 请求失败时回调
     * */
    void onLoadFail(ErrorBean errorBean);
}
