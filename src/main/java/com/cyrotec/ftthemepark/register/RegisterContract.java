/*
 * Declares the presenter and view roles for the register screen, and the request parameter keys
 * that RegisterPresenterImpl puts into its maps.
 */
package com.cyrotec.ftthemepark.register;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface RegisterContract {

    interface RegisterPresenter extends BasePresenter{
        void requestValidCode(String telPhoneNumber);

        void requestRegister(String telPhoneNumber, String password, String netWorkIp, String uniqueCode);
    }

    interface RegisterView extends BaseView<RegisterPresenter>{

    }

    /**
     * Used as the phone number key by both the code request and the register request.
     */
    String KEY_PHONE_NUMBER = "phoneNumber";
    String KEY_FLAG = "flag";

    String KEY_PASSWORD = "pwd";
    String KEY_OPER_IP = "operIP";
    String KEY_DEVICE_ID = "deviceId";

    //  电话号码参数名字别名
    String KEY_PHONE_NUMBER_ALT = "phoneNumber";

}
