/*
 * Declares the presenter contract: one method taking an id and a status.
 */
package com.cyrotec.ftthemepark.notification.presenter;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;

public interface NotificationContract {

    interface Presenter extends BasePresenter {
        void loadNotifications(int Id, int status);
    }

}
