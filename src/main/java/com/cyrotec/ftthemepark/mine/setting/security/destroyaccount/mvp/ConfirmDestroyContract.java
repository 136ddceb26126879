/*
 * Pairs the view and presenter for the final step of closing an account. loadReasons fills
 * showReasons, and submitCancellation ends in onAccountDestroyed or in the view's load-failure
 * path.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface ConfirmDestroyContract {

    interface ConfirmDestroyView extends BaseView<ConfirmDestroyPresenterContract>{

        void showReasons(List<DestroyReasonBean> reasons);

        void onAccountDestroyed();

        void closeView();

        void showMessage(String message);
    }

    interface ConfirmDestroyPresenterContract extends BasePresenter{

        void loadReasons();

        void submitCancellation(String validateCode, List<Integer> selectedReasonTypes, String resaon);
    }
}
