/*
 * Pairs the member center view, which shows the loaded data and a loading indicator, with the
 * presenter that loads member rules on request.
 */
package com.cyrotec.ftthemepark.membercenter.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface MemberCenterContract {
    interface MemberCenterView extends BaseView<MemberCenterContract.MemberCenterPresenter> {
        void showMemberCenter(MemberCenterBean memberCenterBean);

        void showLoading();

        void hideLoading();
    }

    interface MemberCenterPresenter extends BasePresenter{
        void loadMemberRules();
    }
}
