/*
 * Contract between a message list screen and its presenter: the presenter loads messages, marks
 * them read and deletes them, while the view receives lists with an unread count, delete results
 * and loading state.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

/**
 * MessagePresenterContract
 */

public interface MessagePresenterContract {
    interface View extends BaseView<Presenter>{

        void showMessages(List<MessageBean> msgs, int unViewCount);

        void onDeleteSuccess(int position);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter{

        void loadMessages(int userId, int toolbarId, int id);

        void markMessageRead(int messageId, int state);

        void deleteMessage(String userId, int position);
    }
}
