/*
 * Shows deleted year-card records in a pull-to-refresh list that can also load more pages. The
 * presenter is supplied through setPresenter and drives the loading. Pull-to-refresh, load-more
 * and the retry button all call back into the presenter, which answers with showYearCards or
 * onLoadFail. Both answers reset the shared dataList and adapter, and switch between the list, the
 * empty tip and the error tip.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.yearcard.adapter.CardActivateListAdapter;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.mvp.DeleteYearCardContract;

import java.util.List;

/**
 * @FileName:
 * com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListFragment.java
 * @Description: 删除年卡的记录
 */

public class DeleteYearcardListFragment extends BaseRefreshFragment<YearCardItemBean> implements DeleteYearCardContract.View,View.OnClickListener{

	public static final String TAG = DeleteYearcardListFragment.class.getSimpleName();

	CardActivateListAdapter adapter;

	DeleteYearCardContract.Presenter presenter;

	public static DeleteYearcardListFragment newInstance() {
		return new DeleteYearcardListFragment();
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();

		// The adapter starts with the same dataList instance the base class holds. The adapter is
		// also the click target for buttons in the tip view.
		adapter = new CardActivateListAdapter(getActivity(),dataList, R.layout.item_activate_card);
		adapter.setClickListener(this);

		ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
		ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
	}


	@Override
	public boolean enableRefresh() {
		return true;
	}

	@Override
	public boolean enableLoadMore() {
		return true;
	}

	@Override
	public void onRefreshView() {
		presenter.refresh();
	}

	@Override
	public void onLoadView(int lastPage) {
		// The lastPage argument is ignored, so the presenter keeps track of paging itself.
		presenter.loadPage();
	}

	@Override
	public void setPresenter(@NonNull DeleteYearCardContract.Presenter presenterRegister) {
		// Fails at once on a null presenter, so later calls can use the field without checks.
		this.presenter = Preconditions.checkNotNull(presenterRegister);
	}

	@Override
	public void hideLoading() {
		this.dismiss();
	}

	@Override
	public void showLoading() {
		String str = "请稍后...";
		this.show(str);
	}

	@Override
	public void onDetachView() {
		presenter.unBindPresent();
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		adapter.setEmptyView(addTipView());
		setEmptyIv(R.mipmap.ft_img_empty_delete_record);
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId){
			// The retry button in the no-network tip reloads from the first page.
			case R.id.net_btn:
				if (presenter != null){
					presenter.refresh();
				}
				break;
		}
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		switch (errorBean.getErrCode())
		{
		// This code is treated as no network: the tip offers a tap to refresh.
		case -1999999:
			dataList.clear();
			adapter.clear();
			adapter.setHasData(false);
			// Marking loading as finished stops the list from asking for more pages while it shows
			// the error tip.
			ultraPullRefreshView.loadOver(true);

			setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
			break;
		case -3://无数据
			dataList.clear();
			adapter.clear();
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo("暂无年卡删除记录~", "", TipBean.DataStatus.NO_DATA);
			break;
		default:
			dataList.clear();
			adapter.clear();
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
			break;
		}
		// After the tip is shown, every failure, whatever its code, also goes to the data-error
		// delegate.
		mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
	}

	/**
	 * Clears any progress display, then starts the first load.
	 */
	@Override
	public void onLogicPresenter() {
		load_progress.hide();
		this.hideLoading();
		presenter.refresh();
	}

	@Override
	public void showYearCards(List<YearCardItemBean> yearCardItemBeans, boolean hasMore) {
		onEnd();

		// Resets the load-more state; later branches may set it again.
		ultraPullRefreshView.loadOver(false);

		// A null or empty result shows the same empty tip as error code -3.
		if (yearCardItemBeans == null || yearCardItemBeans.size() == 0){
			dataList.clear();
			adapter.clear();
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo("暂无年卡删除记录~", "", TipBean.DataStatus.NO_DATA);
			return;
		}

		adapter.setHasData(true);
		// Load-more stays open only while the presenter reports more pages.
		if (hasMore)
		{
			ultraPullRefreshView.loadOver(false);
		}
		else
		{
			ultraPullRefreshView.loadOver(true);
		}

		// The given list replaces dataList and the adapter's list rather than being appended, so
		// it must hold every row to display.
		this.dataList = yearCardItemBeans;
		adapter.setDataList(dataList);
		adapter.notifyDatas();
	}
}
