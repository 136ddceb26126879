/*
 * Pairs a presenter that requests one order's photo detail with a view that displays it, toggles a
 * loading tip, and can show or hide an empty state.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp;

import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface PhotoDetailContract {

    interface PhotoDetailPresenter extends BasePresenter {

        void requestPhotoDetail(String orderDetailId);
    }

    interface PhotoDetailView extends BaseView<PhotoDetailPresenter> {

        void showLoading(String tips);

        void hideLoading();

        void showPhotoDetail(PhotoDetailBean photoDetailBean);

        void showEmptyState();

        void hideEmptyState();

    }
}
