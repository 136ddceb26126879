/*
 * Declares the view and presenter pair for cached public messages. The view owns the list and
 * passes it into every presenter call, and it redraws from a list together with its unread count.
 */
package com.cyrotec.ftthemepark.message.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface PublicMessageContract {

    interface PublicMessageView extends BaseView<PublicMessagePresenter> {

        void showMessages(List<PublicMessageBean> messageBeanList,int unReadCount);

        void onMessageRemoved(PublicMessageBean messageBean);
    }

    interface PublicMessagePresenter extends BasePresenter {

        void loadMessageCache();

        void markAllViewed(List<PublicMessageBean> messageBeanList);//批量设置已读

        /**
         * Takes the whole list as well as the single message, so the list can be saved again once
         * the server accepts the read mark.
         */
        void markAsRead(List<PublicMessageBean> messageBeanList, PublicMessageBean messageBean);//单个设置已读

        void removeMessage(List<PublicMessageBean> messageBeanList, PublicMessageBean messageBean);
    }
}
