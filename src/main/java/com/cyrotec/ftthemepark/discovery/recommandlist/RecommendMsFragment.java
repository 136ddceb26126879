/*
 * Shows the recommended-food list in a pull-to-refresh recycler view with load-more turned off. A
 * refresh reaches onRefreshView, which asks the presenter for data. Results come back through
 * showMsList and failures through onLoadFail, and each one ends with either filled rows or a tip
 * view. The park id goes from newInstance through the arguments bundle to onCreate, and item taps
 * go to the host activity through RecommendMsListener.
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
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.adapter.RecommendMsAdapter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendMsContract;

import java.util.List;

/**
 * @desc 推荐美食列表
 */

public class RecommendMsFragment extends BaseRefreshFragment<RecommendMsBean>
		implements RecommendMsContract.View,View.OnClickListener {
	public static final String TAG = RecommendMsFragment.class.getSimpleName();

	public static final String PARK_ID_KEY = "parkId";

	private Context context;

	private RecommendMsContract.Presenter presenter;

	private RecyclerView recyclerView;
	private RecommendMsAdapter adapter;

	private RecommendMsListener listener;

	private String parkId;

	@Override
	public void setPresenter(@NonNull RecommendMsContract.Presenter presenter) {
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	/**
	 * Use this instead of the constructor, so the park id is kept in the arguments and read back
	 * in onCreate.
	 */
	public static RecommendMsFragment newInstance(String parkId) {
		RecommendMsFragment fragment = new RecommendMsFragment();
		Bundle bundle = new Bundle();
		bundle.putString(PARK_ID_KEY,parkId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void showMsList(List<RecommendMsBean> msBeans) {

		// A non-empty result replaces the rows: dataList and the adapter are both cleared before
		// the new beans are added, so five old rows followed by three new ones show three. A null
		// or empty result leaves the rows alone and shows the no-data tip.
		if (msBeans != null && !msBeans.isEmpty()){
			adapter.setHasData(true);
			dataList.clear();
			adapter.clear();
			adapter.notifyDatas();
			ultraPullRefreshView.loadOver(false);
			dataList.addAll(msBeans);
			adapter.addAllToLast(msBeans);
		}else{
			adapter.setHasData(false);
			ultraPullRefreshView.loadOver(true);
			setTipInfo(getString(R.string.recommend_ms_no_data),"", TipBean.DataStatus.NO_DATA);
		}

	}

	@Override
	public String refreshAnimPath() {
		return "data_walk_refresh.json";
	}

	@Override
	public String releaseRefreshStr() {
		return getString(R.string.delifood_down_release_text);
	}

	@Override
	public String pullDownRefreshStr() {
		return getString(R.string.delifood_down_default_text);
	}

	@Override
	public String loadingStr() {
		return getString(R.string.delifood_down_loading_text);
	}

	@Override
	public String refreshCompleteStr() {
		return getString(R.string.delifood_down_complete_text);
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
		// The adapter shares dataList with showMsList. This fragment is its click listener, so the
		// retry button reaches onClick.
		adapter = new RecommendMsAdapter(getContext(),dataList,R.layout.item_deli_food);
		adapter.setClickListener(this);
		adapter.setOnItemClickListener((v,item,position) ->{
			RecommendMsBean bean = (RecommendMsBean) item;
			listener.openDeliFoodDetail(bean.getDiningName(),String.valueOf(bean.getId()));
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
		// The host must implement RecommendMsListener. Any other host fails here, at attach time,
		// not at the first tap.
		if (context instanceof RecommendMsListener){
			listener = (RecommendMsListener) context;
		}else{
			throw new RuntimeException(context.toString() + "must implement MsListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getContext();
		Bundle bundle = getArguments();
		if (null != bundle){
			// parkId stays null if no arguments were set.
			parkId = bundle.getString(PARK_ID_KEY);
		}
	}

	@Override
	public void onLogicPresenter() {
		ultraPullRefreshView.enableAutoRefresh(true);
	}

	@Override
	public void onRefreshView() {
		// The fixed arguments 1 and 100 are the only request ever made, since onLoadView is empty
		// and load-more is off. The presenter is null after onDetachView.
		presenter.loadRecommendMs(parkId,1,100);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {
		dismiss();
		onEnd();
	}

	@Override
	public void onTipContent(TipBean tipBean) {
		adapter.setEmptyView(addTipView());
		setEmptyIv(R.mipmap.ft_img_empty_delifood);
		adapter.setTipContent(tipBean);
		adapter.notifyDatas();
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// -1999999 shows the no-network tip with a click-to-refresh label. -3 is treated like an
		// empty list. Any other code shows the server message and also goes to mDataErrDelegate.
		switch (errorBean.getErrCode()){
			// no network
			case -1999999:
				setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
				break;
			case -3:
				adapter.setHasData(false);
				ultraPullRefreshView.loadOver(true);
				setTipInfo(getString(R.string.recommend_ms_no_data),"", TipBean.DataStatus.NO_DATA);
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
		presenter.unBindPresent();
		presenter = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Only the retry button is handled: it shows the waiting text and requests the list
			// again.
			case R.id.net_btn:
				show(getResources().getString(R.string.wait_str));
				onRefreshView();
				break;
		}
	}


	/**
	 * Implemented by the host activity, which turns a tap into the detail screen.
	 */
	interface RecommendMsListener{
		void openDeliFoodDetail(String title,String disId);
	}
}
