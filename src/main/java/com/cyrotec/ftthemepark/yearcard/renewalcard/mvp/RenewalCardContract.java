/*
 * Defines the contract between view and presenter for the renewal screen. The presenter offers
 * three loads: the renewal list, the card detail and building an order. For the list and order
 * loads, the view has a show-loading, hide-loading, success and error callback. The detail load
 * has show, hide and success callbacks, but its failures go to onLoadFail, inherited from
 * BaseView.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface RenewalCardContract {

    /**
     * setPresenter is not declared here, so it comes from BaseView; the presenter calls it during
     * injection.
     */
    interface ViewContract extends BaseView<PresenterContract>{

        void showBuildOrderResult(RenewalBuildOrderResultBean bean);

        void showOrderBuilding();

        void hideOrderBuilding();

        void showBuildOrderError(ErrorBean bean);

        void showRenewList(List<RenewalCardListBean> list);

        void hideListLoading();

        void showListLoading();

        void showDetailLoading();

        void showListError(ErrorBean bean);

        void hideDetailLoading();

        void showRenewDetail(RenewalCardResultBean bean);

    }


    interface PresenterContract extends BasePresenter{

        void loadRenewList(String barcode);

        void loadRenewDetail(String barcode, long pwsCustomerId);

        void buildRenewOrder(String barcode, String priceItemKey);

    }

}
