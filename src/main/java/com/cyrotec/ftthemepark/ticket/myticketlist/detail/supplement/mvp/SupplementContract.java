/*
 * Pairs the supplement view and presenter: the presenter takes a ticket's barcode, holder name and
 * ID card details, and the view shows a loading message, hides it, and receives the success
 * result.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface SupplementContract {
	
	interface SupplementView extends BaseView<SupplementPresenter>{
	    /**
	     * 表单提交成功，显示用户登记的信息
	     * @param bean
	     */
	    void showSupplementSuccess(SupplementCustomerBean bean);

	    void showLoading(String msg);
	    void dismissLoading();
	}
	
	interface SupplementPresenter extends BasePresenter{
		/**
		 * 确认上传
		 */
		void submitSupplement(String barCode,
							  String customerName,
							  String idCardCode,
							  String idCardType);
	}
}
