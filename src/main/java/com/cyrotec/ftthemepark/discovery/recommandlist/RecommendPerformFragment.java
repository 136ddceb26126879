/*
 * Shows the recommended-show list in a pull-to-refresh recycler view with no paging. onRefreshView
 * asks the presenter for data, and the presenter answers through showPerformList or onLoadFail.
 * Either answer ends with rows on screen or a tip view with the show-specific empty image. The
 * park id travels from newInstance to onCreate in the arguments, and taps reach the host activity
 * through RecommendPerformListener.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.adapter.RecommendPerformAdapter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendPerformContract;

import java.util.List;

/**
 * @desc 推荐演出列表
 */

public class RecommendPerformFragment extends BaseRefreshFragment<RecommendPerformBean>
		implements RecommendPerformContract.View,View.OnClickListener {
	public static final String TAG = RecommendPerformFragment.class.getSimpleName();

	public static final String PARK_ID_KEY = "parkId";

	private Context context;

	private RecommendPerformContract.Presenter presenter;

	private RecyclerView recyclerView;
	private RecommendPerformAdapter adapter;

	private RecommendPerformListener listener;

	private String parkId;

	@Override
	public void setPresenter(@NonNull RecommendPerformContract.Presenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	/**
	 * Stores the park id in the arguments so onCreate can read it back.
	 */
	public static RecommendPerformFragment newInstance(String parkId) {
		RecommendPerformFragment fragment = new RecommendPerformFragment();
		Bundle bundle = new Bundle();
		bundle.putString(PARK_ID_KEY,parkId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void showPerformList(List<RecommendPerformBean> performBeans) {

		// A non-empty list fully replaces the old rows: both lists are cleared, the adapter is
		// notified, and then the new beans are added. So four old shows and two new ones leave
		// two. A null or empty list keeps the rows and shows the no-show tip.
		if (performBeans != null && !performBeans.isEmpty()){
			adapter.setHasData(true);
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			ultraPullRefreshView.loadOver(false);
			dataList.addAll(performBeans);
			adapter.addAllToLast(performBeans);
		}else{
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.play_no_perform_data),"", TipBean.DataStatus.NO_DATA);
		}

	}

	@Override
	public String refreshAnimPath() {
		return "data_walk_refresh.json";
	}

	@Override
	public String releaseRefreshStr() {
		return getString(R.string.project_down_release_text);
	}

	@Override
	public String pullDownRefreshStr() {
		return getString(R.string.project_down_default_text);
	}

	@Override
	public String loadingStr() {
		return getString(R.string.project_down_loading_text);
	}

	@Override
	public String refreshCompleteStr() {
		return getString(R.string.project_down_complete_text);
	}

	@Override
	public boolean enableRefresh() {
		return true;
	}

	@Override
	public boolean enableLoadMore() {
		return false;
	}

	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		ultraPullRefreshView.getRootView().setBackgroundResource(R.color.color_background);

		recyclerView = ultraPullRefreshView.getRecyclerView();

		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// dataList is shared with showPerformList. Registering this fragment as click listener
		// routes the retry button to onClick.
		adapter = new RecommendPerformAdapter(getContext(),dataList,R.layout.item_theme_show);
		adapter.setClickListener(this);
		adapter.setOnItemClickListener((v,item,position) ->{
			RecommendPerformBean bean = (RecommendPerformBean) item;
			// The numeric id is passed on as text, for example 15 becomes "15".
			listener.openPerformDetail(bean.getPerformName(),String.valueOf(bean.getId()));
		});
		recyclerView.setAdapter(adapter);

	}

	@Override
	public void onLoadView(int page) {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		// Attaching to a host that does not implement RecommendPerformListener throws at once.
		if (context instanceof RecommendPerformListener){
			listener = (RecommendPerformListener) context;
		}else{
			throw new RuntimeException(context.toString() + "must implement PerformListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (null != bundle){
			// With no arguments, parkId stays null and is sent like that.
			parkId = bundle.getString(PARK_ID_KEY);
		}
	}

	@Override
	public void onLogicPresenter() {
		ultraPullRefreshView.enableAutoRefresh(true);
	}

	@Override
	public void onRefreshView() {
		// Sends the only request, always with 1 and 100. onLoadView is empty and load-more is
		// disabled. This must not run after onDetachView, which nulls the presenter.
		presenter.loadRecommendPerform(parkId,1,100);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
		dismiss();
		// dismiss() closes what onClick opened with show().
		onEnd();
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		adapter.setEmptyView(addTipView());
		setEmptyIv(R.mipmap.ft_img_empty_perform);
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// -1999999 shows the no-network tip with a click-to-refresh label. -3 shows the same tip
		// as an empty list. Other codes show the server message and are also passed to
		// mDataErrDelegate.
		switch (errorBean.getErrCode()){
			// no network
			case -1999999:
				setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
				break;
			case -3:
				adapter.setHasData(false);
				ultraPullRefreshView.loadOver(true);
				setTipInfo(getString(R.string.play_no_perform_data),"", TipBean.DataStatus.NO_DATA);
				break;
			default:
				adapter.setHasData(false);
				ultraPullRefreshView.loadOver(true);
				setTipInfo(errorBean.getErrMessage(),"", TipBean.DataStatus.NO_DATA);
				mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
				break;
		}
	}

	@Override
	public void onDetachView() {
		// Unbinds before the field is cleared. Any later refresh would find no presenter.
		presenter.unBindPresent();
		presenter = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The retry button shows the waiting text and reruns the request.
			case R.id.net_btn:
				show(getResources().getString(R.string.wait_str));
				onRefreshView();
				break;
		}
	}

	/**
	 * The host activity implements this to open the show detail screen.
	 */
	interface RecommendPerformListener{
		void openPerformDetail(String title, String performID);
	}
}
