/*
 * Declares the login view and presenter pair. The presenter offers phone-and-password login and
 * third-party login, which takes uid, name, avatar url, network IP, platform flag and device code.
 * The string constants hold key names such as custName and pwd.
 */
package com.cyrotec.ftthemepark.login;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface LoginContract {

    interface LoginView extends BaseView<LoginPresenter> {

    }

    interface LoginPresenter extends BasePresenter {

        void loginByPhone(String lg_phone, String lg_pass, String net_ip, String uniqueCode);

        void loginByThirdParty(String uid, String name, String url,String net_Ip,String flag,String uniqueCode);
    }

    String CUST_NAME = "custName";
    String PWD = "pwd";
    String OPER_IP = "operIP";
    String DEVICE_ID = "deviceId";
    String PHONE_NUMBER = "phoneNumber";
    String FLAG = "flag";
    String CUST_UID = "custUid";
    String CUST_PHOTO = "custPhoto";
}
