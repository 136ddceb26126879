/*
 * Declares the view and presenter pair for personal messages: the presenter loads pages and the
 * unread count, clears or deletes messages, and reports back only through the view's loading,
 * list, count and clear callbacks.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface PersonMessageContract {

    interface PersonMessageView extends BaseView<PersonMessagePresenter> {

        void showMessages(List<PersonMessageBean> messages);

        void hideLoading();

        void showUnreadCount(int count);

        void showLoading();

        void onClearSuccess();
    }

    interface PersonMessagePresenter extends BasePresenter {
        void loadMessages(int pageSize, int pageIndex);

        void clearAllMessages();

        void deleteMessage(PersonMessageBean messageBean);

        void deleteMessageById(String id);

        void loadUnreadCount();
    }
}
