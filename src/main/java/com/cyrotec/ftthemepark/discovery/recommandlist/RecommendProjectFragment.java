/*
 * Shows the recommended-ride list in a pull-to-refresh recycler view without paging. Unlike the
 * food and show lists, it also marks items as bookable based on whether ParkWaitCache says the
 * user is inside the park. It refreshes again when a LoginBean event arrives on EventBus.
 * Registration happens in onLogicPresenter and unregistration in onDetachView, so those two calls
 * must stay paired.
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
import com.cyrotec.ftthemepark.discovery.mvp.RecommendProjectBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.adapter.RecommendProjectAdapter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendProjectContract;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 推荐项目列表
 */

public class RecommendProjectFragment extends BaseRefreshFragment<RecommendProjectBean>
		implements RecommendProjectContract.View,View.OnClickListener {
	public static final String TAG = RecommendProjectFragment.class.getSimpleName();

	public static final String PARK_ID_KEY = "parkId";

	private Context context;

	private RecommendProjectContract.Presenter presenter;

	private RecyclerView recyclerView;
	private RecommendProjectAdapter adapter;

	private RecommendProjectListener listener;

	private String parkId;

	@Override
	public void setPresenter(@NonNull RecommendProjectContract.Presenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	/**
	 * Keeps the park id in the arguments, where onCreate reads it back.
	 */
	public static RecommendProjectFragment newInstance(String parkId) {
		RecommendProjectFragment fragment = new RecommendProjectFragment();
		Bundle bundle = new Bundle();
		bundle.putString(PARK_ID_KEY,parkId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void showProjectList(List<RecommendProjectBean> projectBeans) {

		// Non-empty results replace the rows: both lists are cleared before the new beans are
		// added, so six old items and one new leave one. A null or empty result keeps the rows and
		// shows the no-project tip.
		if (projectBeans != null && !projectBeans.isEmpty()){
			adapter.setHasData(true);
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			ultraPullRefreshView.loadOver(false);
			dataList.addAll(projectBeans);
			adapter.addAllToLast(projectBeans);
		}else{
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.play_no_project_data),"", TipBean.DataStatus.NO_DATA);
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
		// dataList is shared with showProjectList. This fragment is the click listener, so the
		// retry button reaches onClick.
		adapter = new RecommendProjectAdapter(context,dataList,R.layout.item_main_route_recy);
		adapter.setClickListener(this);
		adapter.setOnItemClickListener((v,item,position) ->{
			RecommendProjectBean bean = (RecommendProjectBean) item;
			listener.openProjectDetail(bean.getItemName(),String.valueOf(bean.getId()));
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
		// A host without RecommendProjectListener throws right when the fragment attaches.
		if (context instanceof RecommendProjectListener){
			listener = (RecommendProjectListener) context;
		}else{
			throw new RuntimeException(context.toString() + "must implement ProjectListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (null != bundle){
			parkId = bundle.getString(PARK_ID_KEY);
		}
	}

	@Override
	public void onLogicPresenter() {
		// EventBus throws if the same subscriber registers twice, so this must run only once for
		// each matching unregister.
		EventBus.getDefault().register(this);
		ultraPullRefreshView.enableAutoRefresh(true);
	}

	@Override
	public void onRefreshView() {
		// parkId must be decimal text here, because parseInt throws on null or non-numeric input.
		// The booking flag is worked out again on every refresh, before the request, so it follows
		// the current inside-park state.
		adapter.setBookingEnabled(ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId)));
		// This is the only request, always with 1 and 100. It must not run after onDetachView,
		// which clears the presenter.
		presenter.loadRecommendProject(parkId,1,100);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
		dismiss();
		// dismiss() is the counterpart of show() in onClick.
		onEnd();
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		adapter.setEmptyView(addTipView());
		setEmptyIv(R.mipmap.ft_img_empty_project);
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// -1999999 shows the no-network tip with a click-to-refresh label. -3 is handled like an
		// empty list. Any other code shows the server message and is forwarded to
		// mDataErrDelegate.
		switch (errorBean.getErrCode()){
			// no network
			case -1999999:
				setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
				break;
			case -3:
				adapter.setHasData(false);
				ultraPullRefreshView.loadOver(true);
				setTipInfo(getString(R.string.play_no_project_data),"", TipBean.DataStatus.NO_DATA);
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
		// Unregistering first stops login events from calling onRefreshView once the presenter has
		// been nulled.
		EventBus.getDefault().unregister(this);
		presenter.unBindPresent();
		presenter = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The retry button shows the waiting text and refreshes, which also recomputes the
			// booking flag.
			case R.id.net_btn:
				show(getResources().getString(R.string.wait_str));
				onRefreshView();
				break;
		}
	}

	/**
	 * Subscribing to Object means every posted event arrives here on the main thread. Only
	 * LoginBean triggers a refresh, and other events are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object event) {
		//如果登录状态变化
		if (event instanceof LoginBean){
			onRefreshView();
		}
	}

	/**
	 * The host activity implements this to open the project info screen.
	 */
	interface RecommendProjectListener{
		void openProjectDetail(String title,String itemId);
	}
}
