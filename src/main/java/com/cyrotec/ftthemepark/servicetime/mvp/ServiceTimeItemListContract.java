/*
 * Declares the one call the show list page adds: receiving the loaded items. Errors reach it
 * through BaseView.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 * 演出运营时间列表页
 */
public interface ServiceTimeItemListContract {

    interface View extends BaseView<BasePresenter> {

        void showItems(List<ItemListBean> items);
    }
}
