/*
 * Pairs the reminder screen's view and presenter. The presenter loads and deletes reminders and
 * reports back through the View callbacks, while the view gets its presenter through BaseView.
 */
package com.cyrotec.ftthemepark.scheduleprompt.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface ScheduleReminderContract {

    interface View extends BaseView<Presenter> {

        /**
         * 展示行程提醒
         * @param shedulePromptInfoBeanList
         */
        void showReminders(List<SchedulePromptInfoBean> shedulePromptInfoBeanList);

        /**
         * 展示空View
         */
        void showEmpty();

        /**
         * 行程提醒删除完成
         * @param item
         */
        void onReminderDeleted(SchedulePromptInfoBean item);
    }

    /**
     * Both calls are asynchronous; results reach the view only through the View callbacks, never
     * as return values.
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载行程提醒
         * @param pageNum
         * @param pageIndex
         * @param pageSize
         */
        void loadReminders(int pageNum, int pageIndex, int pageSize);

        /**
         * 删除行程提醒
         * @param item
         */
        void deleteReminder(SchedulePromptInfoBean item);
    }
}
