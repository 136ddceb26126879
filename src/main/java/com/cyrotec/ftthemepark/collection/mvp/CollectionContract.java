/*
 * Declares the MVP pair for the collection screen. The view receives its presenter through
 * BaseView, and CollectionPresenter implements the presenter side, answering each request by
 * calling the view methods declared here.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import com.baidu.mapapi.model.LatLng;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface CollectionContract {
    interface CollectionViewContract extends BaseView<CollectionPresenterContract> {

        void showCollections(List<MyCollectionBean> myCollectionBeans);

        void showCollectionRemoved(MyCollectionBean myCollectionBean);

        void showLoadSuccess();

        /**
         * Takes a string resource id rather than text. planNearestRoute passes
         * R.string.generation_tip_str.
         */
        void showLoadingTip(int strId);

        void hideLoading();

        void showLoading();

        void showRoute(List<PlayCustomBean.ParkItemEntity> result);

        /**
         * Pairs with showLoadingTip during route planning, while the other requests use
         * showLoading and hideLoading.
         */
        void hideRouteLoading();
    }

    interface CollectionPresenterContract extends BasePresenter {

        void loadCollectionPage(int pageSize, int pageType);

        void loadAllCollections();

        void removeCollection(MyCollectionBean bean);

        /**
         * CollectionPresenter passes every argument unchanged, together with each item in turn, to
         * DensityUtils.isRouteItemMatched, which decides whether that item is kept.
         */
        void planNearestRoute(StringBuilder userRuleId, List<PlayCustomBean.ParkItemEntity> dataList, double choseParkLat, double choseParkLng, int currentPage, List<LatLng> startPoints);
    }
}
