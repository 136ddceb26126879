/*
 * Defines the ID-check screen's presenter and view. The presenter loads remaining edit counts,
 * updates email and plate number, or binds all identity data in one call. The view receives each
 * result, with showProgress and hideProgress around the requests. showIdCheckResult gets the
 * server result plus the values the caller submitted, because the result bean does not repeat
 * them.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface IdCheckContract {

    /**
     * 管理Presenter的接口
     */
    interface Presenter extends BasePresenter {


        /**
         * 获取用户真实姓名以及身份证号更改剩余次数
         */
        void loadRemainNumber();

        /**
         * 更改车牌号以及邮箱信息
         */
        void updateEmailAndCarNum(String email, String carNum);

        /**
         * 更改所有信息
         */
        void updateAllInfo(String trueName, int idCardType, String idCardNo, String smallPic, String mainPic, String email, String carNum);
    }

    /**
     * 管理View的接口
     */
    interface View extends BaseView<Presenter> {


        /**
         * 获取用户真实姓名以及身份证号更改剩余次数 准备就绪
         */
        void showRemainNumber(MemeberRemainNumberBean bean);

        /**
         * 更改车牌号以及邮箱信息 准备就绪
         */
        void onEmailAndCarNumUpdated(String email, String carNum);

        /**
         * 显示验证结果
         */
        void showIdCheckResult(CheckIdResultBean bean, String trueName, int idCardType, String smallPic, String mainPic, String email, String carNum);

        void showProgress();

        void hideProgress();
    }

}
