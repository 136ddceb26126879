/*
 * Loads the user's ticket list page by page and refreshes one ticket's status, both through
 * TicketApi. The constructor stores the view and service, and injectPresenter must then run so the
 * view holds this presenter. Each request shows a loading message when subscribed and hides it
 * when the request ends with data or an error. Each request is also registered with HttpDelegate,
 * so unBindPresent can end it through onUnSubscribe.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TicketListPresenterImpl extends HttpDelegate implements TicketListContract.TicketListPresenter{
	
	private TicketListContract.TicketListView view;

	private TicketApi service;

	@Inject
	public TicketListPresenterImpl(@NonNull TicketListContract.TicketListView view,
								   TicketApi service) {
		// A null view fails here rather than inside a later callback.
		this.view = Preconditions.checkNotNull(view);

		this.service = service;
	}



	@Override
	public void queryTickets(double latitude, double longitude, int pageIndex, int pageSize) {
        // Coordinates and paging values go to the API as given; nothing here checks their range.
        Observable<?> observable = service.getMyTicketList(latitude, longitude, pageIndex, pageSize);

		addSubscription(observable.compose(SchedulersCompat.applyIoSchedulers())
							  .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                              .subscribeOn(AndroidSchedulers.mainThread())
                              .doOnTerminate(() -> view.dismissLoading())
							  .subscribe(new ResultSubscriber<Object>() {
                                  @Override
                                  public void onData(Object o) {
									  // The payload is read as a ResultPageBean and only its data
									  // list reaches the view; any other page fields are dropped.
									  ResultPageBean<List<MyTicketListBean>> resultPageBean = (ResultPageBean)o;
									  List<MyTicketListBean> bean = resultPageBean.getData();
                                      view.showTicketList(bean);
                                  }

								  @Override
								  public void onError(ErrorBean bean) {
									  // A failed list load goes to the general onLoadFail, while a
									  // failed refresh uses showRefreshError instead.
									  view.onLoadFail(bean);
								  }
							  }));
	}

	@Override
	public void deleteTicket(String barcode) {
		Observable<?> observable = service.deleteTicket(barcode);

		addSubscription(observable.compose(SchedulersCompat.applyIoSchedulers())
				.doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.dismissLoading())
				.subscribe(new ResultSubscriber<Object>() {
                               @Override
                               public void onData(Object o) {
								   // The response body is ignored; only the fact of success is
								   // reported.
								   view.showRefreshSuccess();
                               }

                               @Override
                               public void onError(ErrorBean bean) {
                                   view.showRefreshError(bean);
                               }
                           }));
	}

	@Override
	public void unBindPresent() {
		onUnSubscribe();
	}
	
	@Inject
	void injectPresenter()
	{
		view.setPresenter(this);
	}
}
