/*
 * Declares the two sides of the peer-info screen: the presenter queries by customer id, and the
 * view shows the result and a loading state.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface PeerContract {

    interface PeerView extends BaseView<PeerPresenter>{
        void showPeerInfo(PeerInfoBean object);

        void showPeerLoading();

        void hidePeerLoading();
    }

    interface PeerPresenter extends BasePresenter{

        void queryPeerInfo(String custId);
    }
}
