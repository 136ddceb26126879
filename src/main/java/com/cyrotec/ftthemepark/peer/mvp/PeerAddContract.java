/*
 * Defines what the add-peer screen and its presenter offer each other.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

/**
 * 添加同行人
 */

public interface PeerAddContract {
    interface View extends BaseView<Presenter> {
        /**
         * Called with the id the server assigns to the new peer.
         */
        void addSucceeded(int id);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void addPeer(String custId, String name, int idCardType, String idCard, String telAreaCode, String phone);

    }
}
