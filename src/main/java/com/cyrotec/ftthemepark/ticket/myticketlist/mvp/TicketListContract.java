/*
 * Pairs the ticket list view and presenter. The presenter fetches one page of purchased tickets
 * for a location and refreshes a single ticket's status by barcode. The view shows the list, a
 * refresh success or error, and a loading message.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

import java.util.List;

public interface TicketListContract {
	
	interface TicketListView extends BaseView<TicketListPresenter>{
	    /**
	     * 显示门票列表
	     * @param bean
	     */
	    void showTicketList(List<MyTicketListBean> bean);

	    /**
	     * 刷新门票状态成功
	     */
	    void showRefreshSuccess();

	    /**
	     * 刷新门票状态出错,显示错误信息
	     * @param bean
	     */
	    void showRefreshError(ErrorBean bean);

	    /**
	     * Shown and hidden around every request that either presenter method makes.
	     */
	    void showLoading(String msg);
	    void dismissLoading();
	}
	
	interface TicketListPresenter extends BasePresenter{
		/**
		 * 获取已经购买的门票列表
		 * @param latitude
		 * @param longitude
		 * @param pageIndex
		 * @param pageSize
		 */
		void queryTickets(double latitude,double longitude,
						  int pageIndex,int pageSize);

		/**
		 * 刷新门票状态
		 * @param barcode
		 */
		void deleteTicket(String barcode);
	}
}
