/*
 * MVP contract that pairs the pay screen's presenter with its View; neither adds methods yet.
 */
package com.cyrotec.ftthemepark.wallet.pay.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface PayContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView<Presenter>{

    }

}
