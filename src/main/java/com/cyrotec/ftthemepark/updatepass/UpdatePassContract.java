/*
 * MVP contract for a password change; the constants are the request parameter names for the
 * customer id, new password, operator IP and device id.
 */
package com.cyrotec.ftthemepark.updatepass;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface UpdatePassContract {

    String KEY_DEVICE_ID = "deviceId";
    String KEY_OPER_IP = "operIP";
    String KEY_NEW_PWD = "newPwd";
    String KEY_CUST_ID = "custId";

    interface UpdatePassPresenter extends BasePresenter{
        void updatePass(String custId, String newPwd, String operIp, String deviceID);
    }

    interface UpdatePassView extends BaseView<UpdatePassPresenter>{
    }
}
