/*
 * Defines the two-way contract between the show detail screen and its presenter: the view asks the
 * presenter to load or change data, and the presenter answers by calling the matching show,
 * on...Success or error method on the view. Failures go either to the shared showError or to a
 * request-specific error method, and some requests are bracketed by showLoading and hideLoading.
 * The presenter registers itself on the view through setPresenter.
 */
package com.cyrotec.ftthemepark.themeshowdetail.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailAddPromptBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailLineUpBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptDetailStatusBean;
import com.cyrotec.ftthemepark.pjdetails.mvp.PromptSetInfoBean;

public interface ThemeDetailContract {

    /**
     * Callbacks the presenter invokes; in the implementation shown, showParkName arrives on the
     * main thread.
     */
    interface ThemeDetailView extends BaseView<ThemeDetailPresenter> {

        void showPromptSettings(PromptSetInfoBean promptSetInfoBean);

        void showError(ErrorBean errorBean);

        void showParkConfig(ParkConfigInfoBean parkConfigInfoBean);

        void showParkConfigError(ErrorBean errorBean);

        void showLoading();

        void hideLoading();

        void showCollectStatus(boolean isCollect);

        void onCollectStatusError();

        void showParkName(String parkName);

        void onDeleteReminderSuccess();

        void onCollectSuccess();

        void showLineUp(PjDetailLineUpBean pjDetailLineUpBean);

        void onDismissReminderSuccess();

        /**
         * times and minutes are echoed from the updateReminder call along with the server result,
         * so the view can show what was requested without re-reading its inputs.
         */
        void onUpdateReminderSuccess(String times, int minutes, PjDetailAddPromptBean promptBean);

        void onAddReminderSuccess(PjDetailAddPromptBean promptBean);

        void showPerformList(PerformListBean performListBean);

        void showPromptStatus(PromptDetailStatusBean promptDetailStatusBean);

        void onRemoveCollectSuccess();
    }

    interface ThemeDetailPresenter extends BasePresenter {

        void loadPromptSettings(String projectId);

        void loadParkConfig(String parkId);

        void loadCollectStatus(String projectId);

        /**
         * The application is needed to read cached city and park data; the name is resolved from
         * that cache, not fetched from the api.
         */
        void loadParkName(String parkId, ThemeParkApplication application);

        void deleteReminder(int reminderId);

        void loadLineUp(String projectId, String lineUpStatus, String field);

        void dismissReminder(int reminderId);

        void updateReminder(String parkId, int projectId, String times, int minutes);

        void addReminder(String parkId, int projectId);

        void loadPerformList(String projectId);

        void loadPromptStatus(String projectId);

        void addProjectCollect(int parkId, int projectId);

        void removeProjectCollect(int parkId, int projectId);
    }
}
