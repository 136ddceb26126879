/*
 * Defines what the edit screen, which also loads and deletes a peer, and its presenter offer each
 * other.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 编辑删除同行人
 */

public interface PeerEditContract {
    interface View extends BaseView<PeerEditContract.Presenter> {
        void showPeerDetail(PeerDetailBean data);

        void editSucceeded();

        void deleteSucceeded();

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        /**
         * All three presenter calls identify the peer by the account's custId and the peer's
         * contactsId.
         */
        void loadPeerDetail(String custId, int contactsId);

        void editPeer(String custId, int contactsId, String name, int idCardType, String idCard, String phoneAreaCode, String phone);

        void deletePeer(String custId, int contactsId);

    }
}
