/*
 * Contract for the peer list screen. The presenter receives a customer id through loadPeerList,
 * while the view receives a PeerInfoBean through showPeerList and has calls to show and hide
 * loading.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface PeerInfoContract {

    interface PeerInfoView extends BaseView<Presenter> {

        void showPeerList(PeerInfoBean bean);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        void loadPeerList(String custId);
    }
}
