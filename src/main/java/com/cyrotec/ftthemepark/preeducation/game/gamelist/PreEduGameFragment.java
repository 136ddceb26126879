/*
 * Shows the game list screen: a full-width banner, a toolbar that changes with scrolling, a
 * refresh layout and a list of game groups. onLogicPresenter wires the views and starts loading
 * through the presenter received in setPresenter. The contract callbacks then fill the screen:
 * showGameGroups builds the list, showError loads the given string as the banner image, onLoadFail
 * may show the no-network view, and show/hideLoading toggle the loading view. Tapping a game opens
 * PreEduGameViewActivity and records a stat. onDetachView clears the presenter, so nothing may
 * call loadData after that.
 */
package com.cyrotec.ftthemepark.preeducation.game.gamelist;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameGroupBean;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListContract;
import com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduFreshHeadView;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduLoadingView;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PreEduGameFragment extends BaseLoadDataHttpFragment implements GameListContract.GameListView{

	public static final String FRAGMENT_TAG = "PreEduCartoonFragment";

	public static PreEduGameFragment newInstance(){
		return new PreEduGameFragment();
	}

	/**
	 * Set through setPresenter and required before onLogicPresenter, because loadData calls it;
	 * null again after onDetachView.
	 */
	GameListContract.GameListPresenter presenter;

	@BindView(R.id.nts_content)
	NestedScrollView ntsContent;
	@BindView(R.id.toolbar_gradient)
	GradientToolbar toolbarGradient;
	@BindView(R.id.iv_banner)
	ImageView ivBanner;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout mSmartRefresh;
	@BindView(R.id.rcv_game_group)
	RecyclerView rcvGameGroup;

	/**
	 * Created in onLogicPresenter; shown by showLoading and hidden by hideLoading.
	 */
	PreEduLoadingView loadingView;

	/**
	 * Passed together with the scroll offset to updateGradient as the distance that controls the
	 * toolbar change.
	 */
	private int gradientDistance = 100;

	@Override
	public void onLogicPresenter() {
		// The base spinner is hidden because this screen uses its own PreEduLoadingView.
		mLoadingProgressBar.hide();
		initToolbar();
		adjustBannerHeight();
		initGameGroupList();
		loadData();
		initSmartRefresh();
		loadingView = new PreEduLoadingView(getActivity());
	}

	private void adjustBannerHeight() {
		ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
		int width = mApplication.getWidth();
		layoutParams.width = width;
		// Keep the banner's fixed aspect ratio at full screen width
		layoutParams.height = (int) (width * 0.42513368f);
		ivBanner.setLayoutParams(layoutParams);
	}

	private void initGameGroupList() {
		rcvGameGroup.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		rcvGameGroup.setNestedScrollingEnabled(false);
		rcvGameGroup.setHasFixedSize(true);
		rcvGameGroup.setFocusable(false);
	}

	private void initSmartRefresh() {
		PreEduFreshHeadView preEduFreshHeadView = new PreEduFreshHeadView(getContext());
		mSmartRefresh.setRefreshHeader(preEduFreshHeadView);
		mSmartRefresh.setReboundDuration(500);
		mSmartRefresh.setEnableLoadMore(true);
		// The callback registered here reloads both lists through loadData.
		mSmartRefresh.setOnRefreshListener(refreshLayout -> loadData());
	}

	private void loadData() {
		// Two separate requests, one for the groups and one for the games; both run on every load
		// and refresh.
		presenter.loadGroupList();
		presenter.loadGameList();
	}

	private void initToolbar() {
		toolbarGradient.setBackIcon(R.mipmap.back);
		toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
		toolbarGradient.setTitle(R.string.preedu_game_title);
		toolbarGradient.setTitleHiddenMode(true);
		toolbarGradient.setNavigationOnClickListener(v -> {
			getActivity().finish();
		});

		ntsContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// For scrollY 0 the top status bar style is set, and any other offset switches to the
			// scrolled style.
			int toolBarAlpha = Math.abs(scrollY);
			toolbarGradient.updateScrollAlpha(gradientDistance, toolBarAlpha);

			boolean transparent = toolBarAlpha != 0;
			if (transparent) {
				StatusBarUtils.setScrolledStatusBar(getActivity());
			} else {
				StatusBarUtils.setTopStatusBar(getActivity());

			}
		});
	}

	@Override
	public void hideLoading() {
		loadingView.hide();
		mSmartRefresh.finishRefresh();
	}

	@Override
	public void setPresenter(@NonNull GameListContract.GameListPresenter presenter) {
		// checkNotNull rejects null, so presenter is never null between this call and
		// onDetachView.
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void showLoading() {
		loadingView.show();
	}

	@Override
	public void isNetShow(boolean isNetShow) {
		super.isNetShow(isNetShow);
		// no_net_id and net_btn come from the base fragment. setOnClickListener replaces earlier
		// listeners, so calling this repeatedly does not stack handlers.
		ImageView ivBack = (ImageView) no_net_id.findViewById(R.id.iv_back);
		//点击返回按钮
		ivBack.setOnClickListener((view) -> {
			getActivity().finish();
		});

		net_btn.setOnClickListener((view) -> {
			// Retry runs the same two requests as the first load and the refresh.
			loadData();
		});
	}

	@Override
	public void onDetachView() {
		// The presenter is unbound before the reference is dropped, so it stops calling back into
		// this view.
		presenter.unBindPresent();
		presenter = null;
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// Only this one error code shows the no-network view; other failures leave the screen as
		// it is.
		if (errorBean.getErrCode() == -1999999) {
			isNetShow(true);
		}
	}

	@Override
	public void showError(String err) {
		// The string is used as the banner image address, with the bundled banner shown as the
		// placeholder.
		ImageLoader.loadWithPlaceholder(getContext(), err, R.mipmap.preedu_game_banner, ivBanner);
	}

	@Override
	public void showGameGroups(List<GameGroupBean> groups) {
		mSmartRefresh.finishRefresh();
		isNetShow(false);
		// A new adapter is built for every delivery, so a refresh rebuilds the whole group list.
		EduGameGroupAdapter groupAdapter = new EduGameGroupAdapter(getContext(), groups, R.layout.item_preedu_game_group);
		rcvGameGroup.setAdapter(groupAdapter);
		groupAdapter.setOnItemClickListener((view, item, position) -> {
			// The cast holds because the group adapter only reports clicks from its nested game
			// lists.
			GameGroupBean.GameBean game = (GameGroupBean.GameBean) item;
			PreEduGameViewActivity.start(getActivity(), game.getId(), game.getGameUrl());
			BehaviorLogger.logEntityEvent(game.getId(), 1);
		});
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_preedu_game;
	}
}
