/*
 * Binds the forgotten-password view to its presenter and names request parameter keys; the
 * presenter's single operation asks the server to text a validation code to a phone number.
 */
package com.cyrotec.ftthemepark.forget;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface ForgetContract {

    String CUST_ID="custId";
    String OPER_IP="operIP";
    String NEW_PWD="newPwd";
    String DEVICE_ID ="deviceId";
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        void sendValidCode(String phone);

    }
}
