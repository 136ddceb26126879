/*
 * Contract for a message management screen. The presenter pages messages for a user and toolbar
 * and saves, adds and removes messages in a given list. The view shows lists with an unread count,
 * loading state and the detail of a single message.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 * MessageManageContract
 */

public interface MessageManageContract {
    /**
     * Unlike MessagePresenterContract.View, this view has no delete callback but adds
     * showMessageDetail for a single message.
     */
    interface View extends BaseView<Presenter>{

        void showMessages(List<MessageBean> msgs, int unViewCount);

        void showLoading();

        void hideLoading();

        void showMessageDetail(MessageBean messageBean);
    }

    interface Presenter extends BasePresenter{

        void loadMessagePage(int userId, int toolbarId, int id);

        void saveMessages(List<MessageBean> messages);

        void addMessage(List<MessageBean> messages, MessageBean appEntity);

        void removeMessage(List<MessageBean> list, MessageBean messageBean);
    }
}
