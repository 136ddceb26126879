/*
 * Shows the photo albums that have not been bought. It reads an optional url and a source code
 * from its arguments. It asks the AlbumPresenter for the album list, or to add the url instead,
 * and for the count of inactive one-day packages, then renders the presenter's callbacks as the
 * list, a scan prompt or an activation banner. Pull-to-refresh and AlbumNotBuyRefreshEventBean
 * events, delivered on the main thread, reload through the same presenter. One ValueAnimator
 * slides and fades the buy-package notice as the scroll view crosses the bottom of the top banner.
 * onLogicPresenter needs setPresenter to have run first, and onDetachView releases both the
 * EventBus registration and the presenter.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.buyallday.list.ActivationComboListActivity;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.adapter.AlbumNotBuyAdapter;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumNotBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AddUrlRstBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumContract;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.scanner.ScanActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotBuyFragment extends BaseHttpFragment implements AlbumContract.AlbumView {

	@BindView(R.id.refresh_album)
	SmartRefreshLayout refreshAlbum;
	@BindView(R.id.rcv_albums)
	RecyclerView rcvAlbums;
	@BindView(R.id.iv_head)
	ImageView ivHead;
	@BindView(R.id.ll_allday_active)
	LinearLayout llAlldayActive;
	@BindView(R.id.iv_allday_active)
	ImageView ivActive;
	@BindView(R.id.tv_active_content)
	TextView tvActiveContent;
    @BindView(R.id.ll_scan_prompt)
    LinearLayout llScanPrompt;
	@BindView(R.id.ll_buy_package_notice)
	LinearLayout llBuyNotice;
    @BindView(R.id.tv_scan_bt)
    TextView tvScanBt;
	@BindView(R.id.nts_content)
	NestedScrollView ntsContent;
	@BindView(R.id.ll_top_banner)
	LinearLayout llTopBanner;

	AlbumContract.AlbumPresenter presenter;
	/**
	 * Set by pull-to-refresh so that the next showLoading skips the blocking loading dialog;
	 * showLoading clears it again.
	 */
	private boolean refreshing = false;

	/**
	 * Shared by showBuyNotice and hideBuyNotice, so starting either one cancels the other's
	 * animation if it is still running.
	 */
	ValueAnimator    animator;
	/**
	 * Each flag is true only between its own animation's start and end, and it stops that same
	 * direction from restarting; cancelling a running ValueAnimator also delivers onAnimationEnd,
	 * which clears the flag.
	 */
	boolean          isShowing;
	boolean          isHiding;

	/**
	 * Stays 0 until onLogicPresenter reads the source argument; values 1 and 2 pick an analytics
	 * event when the header is tapped.
	 */
	private int source = 0;


	/**
	 * Fraction 0 leaves the view in place and opaque, and fraction 1 moves it down by its own
	 * height and makes it fully transparent; for example, a 120-px view at 0.5 sits 60 px lower at
	 * alpha 0.5.
	 */
	private void applyFadeStep(View target, float fraction){
		target.setTranslationY(target.getHeight() * fraction);
		target.setAlpha(1 - fraction);
	}

	private int getContentBottom(){
		return (int)(ntsContent.getY() + ntsContent.getHeight());
	}

	/**
	 * The url is stored only when it is non-empty, so a missing key reads back as null later and
	 * onLogicPresenter loads the list instead of adding the url.
	 */
	public static NotBuyFragment newInstance(String url, int source) {
		
		Bundle args = new Bundle();
		NotBuyFragment fragment = new NotBuyFragment();

		if (!TextUtils.isEmpty(url)){

			args.putString("url", url);
		}
		args.putInt("source",source);
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Runs the fraction from 0 to 1 over 500 ms, so through applyFadeStep the notice slides down
	 * and fades out; returns at once if this direction is already animating.
	 */
	private void showBuyNotice(View ll_buy_notice){

		if (isShowing) return;

		if (animator != null && animator.isRunning()){

			animator.cancel();
		}

		animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(500);

		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				isShowing = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				isShowing = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {

				float fraction = (float) animation.getAnimatedValue();

				applyFadeStep(ll_buy_notice, fraction);
			}
		});
		animator.start();
	}


	//刷新
	private void initViews() {

		refreshAlbum.setRefreshHeader(new RefreshHeadView(getContext()));
		refreshAlbum.setOnRefreshListener(refreshLayout -> {
			// Set before the load, so a showLoading call during this load skips the dialog.
			refreshing = true;
			presenter.loadNotBuyAlbums();
		});

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL ,false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rcvAlbums.setLayoutManager(linearLayoutManager);
        // The list sits inside the NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls; auto-measure lets the list take its full content height.
        rcvAlbums.setNestedScrollingEnabled(false);
        rcvAlbums.setHasFixedSize(true);
    }

	/**
	 * Runs the fraction from 1 down to 0, so the notice is made visible at the start, then slides
	 * up by its own height into place and fades in to full opacity; returns at once if this
	 * direction is already animating.
	 */
	private void hideBuyNotice(View ll_buy_notice){

		if(isHiding) return;

		if(animator != null && animator.isRunning()){

			animator.cancel();
		}

		animator = ValueAnimator.ofFloat(1.f, 0.f).setDuration(500);

		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				isHiding = true;
				ll_buy_notice.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				isHiding = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});

		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {

				float fraction = (float) animation.getAnimatedValue();

				applyFadeStep(ll_buy_notice, fraction);
			}
		});
		animator.start();
	}

	@Override
	public void showOneDayPackageCount(OneDayPackageCountBean bean) {

		int oneDayPackageCount = bean.getOneDayPackageCount();

		// A count of zero or less hides the banner completely.
		if(oneDayPackageCount > 0){

			// The local banner image is shown first and is replaced only when the first package in
			// the list has a non-empty thumbnail url.
			ImageLoader.loadImageResource(getContext(), R.mipmap.bg_album_small_banner, R.drawable.bg_e3e3e3_oval, ivActive);
			String url = null;
			if(bean.getOneDayPackageLit() != null && !bean.getOneDayPackageLit().isEmpty()){
				OneDayPackageCountBean.OneDayPackageLitEntity oneDayPackageLitEntity = bean.getOneDayPackageLit().get(0);

				url = oneDayPackageLitEntity.getPackageThumbnailUrl();
			}

			if(!TextUtils.isEmpty(url)){

				ImageLoader.loadImageUrl(getContext(), url, R.drawable.bg_e3e3e3_oval, ivActive);
			}

			String content = String.format("您还有%d张一日通未激活", oneDayPackageCount);
			tvActiveContent.setText(content);

			llAlldayActive.setVisibility(View.VISIBLE);
			llAlldayActive.setOnClickListener(v -> {

				ActivationComboListActivity.start(getContext());
			});
		}else {

			llAlldayActive.setVisibility(View.GONE);
		}
	}

	@Override
	public void showAlbumList(List<PhotoMapBean> data) {

        // Null or empty data shows the scan prompt in place of the list; a non-empty list gets a
        // new adapter each time rather than updating the old one.
        if(data != null &&  data.size() != 0){

			llScanPrompt.setVisibility(View.GONE);
			rcvAlbums.setVisibility(View.VISIBLE);
            AlbumNotBuyAdapter notBuyAdapter = new AlbumNotBuyAdapter(getContext(), data, R.layout.item_album_notbuy_group,source);

            rcvAlbums.setAdapter(notBuyAdapter);
        }else{
			//提示扫码
            llScanPrompt.setVisibility(View.VISIBLE);
            rcvAlbums.setVisibility(View.GONE);
        }

        refreshAlbum.finishRefresh();

    }

    @Override
    public void showAddUrlError(ErrorBean errorBean) {

        showSnackbarTip(errorBean.getErrMessage());
    }

	@Override
	public void hideLoading() {

		dismiss();
		refreshAlbum.finishRefresh();
	}

	public void reloadData() {
		
		presenter.loadNotBuyAlbums();
	}

	@Override
	public void setPresenter(@NonNull AlbumContract.AlbumPresenter albumPresenter) {
		presenter = Preconditions.checkNotNull(albumPresenter);
	}

	@Override
	public void showLoading(String s) {

		// When the load came from pull-to-refresh, the dialog is skipped and the flag is reset, so
		// only that one load runs without a dialog.
		if (!refreshing){

			show(s);
		}else{

			refreshing = false;
		}
	}

	public void loadFromUrl(String url){

		presenter.addPhotoByQrCode(url);
	}

	@Override
	public void showAddUrlResult(AddUrlRstBean bean) {

//		已购则切换到已购买tab，否则切换到未购买tab
//		bean.isPay true:已购买 false：未购买

        showSnackbarTip(bean.getMsg());

        // Precondition: the host activity must be MyPhotoAlbumActivity, since any other host makes
        // this cast throw ClassCastException.
        MyPhotoAlbumActivity activity = (MyPhotoAlbumActivity) getActivity();

		if(bean.isPay()){

			activity.showAlreadyBuyTab();
		}else {

			activity.showNotBuyTab();
		}
	}

	@Override
	public void onDetachView() {
		// Unregisters first, then unbinds and clears the presenter so that this fragment no longer
		// holds it.
		EventBus.getDefault().unregister(this);

		if(presenter != null){

			presenter.unBindPresent();
			presenter = null;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AlbumNotBuyRefreshEventBean refreshEventBean){

		// Delivered on the main thread; refreshes the list and the one-day package count together.
		presenter.loadNotBuyAlbums();
		presenter.loadOneDayPackageCount();
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {

        // A failed load falls back to the scan prompt, the same view shown for an empty list.
        llScanPrompt.setVisibility(View.VISIBLE);
        rcvAlbums.setVisibility(View.GONE);

		showSnackbarTip(errorBean.getErrMessage());
	}
	@Override
	public int getLayoutResId() {

		return R.layout.fragment_not_buy;
	}

	@Override
	public void onLogicPresenter() {

		// The check keeps a repeated call from registering twice, which EventBus rejects with an
		// exception.
		if(!EventBus.getDefault().isRegistered(this)){

			EventBus.getDefault().register(this);
		}

		String url = null;
		Bundle bundle = getArguments();
		if (bundle != null) {

			url = bundle.getString("url");
			source = bundle.getInt("source");
		}

		ivHead.setVisibility(View.VISIBLE);
		//获取屏幕宽度，计算出按比例变化的高度
		if (ivHead.getVisibility() == View.VISIBLE) {

			// ivHead is forced visible just above, so this branch always runs. The height is the
			// screen width minus 32 dp of margin, times a fixed ratio: with a width of 1080 and 96
			// px for 32 dp, (1080 − 96) × 0.4203 ≈ 413 px.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
			// 计算实际的高度
			layoutParams.height = (int) ((mApplication.getWidth() - DensityUtils.dip2px(getActivity(), 32))
					* 0.42028985507246376811594202898551f);
			ivHead.setLayoutParams(layoutParams);
		}

		// A local copy, so the click lambdas capture the value read from the arguments; sources 1
		// and 2 each log their own event, and any other value logs none.
		int currentSource = this.source;
		ivHead.setOnClickListener(v -> {

			AlbumComboActivity.startWithSource(getActivity(),currentSource);

			if(currentSource == 1){

				AnalyticsUtils.trackEvent(getContext(),"photoHomeBuyAlbumPackages");
			}else if(currentSource == 2){
				AnalyticsUtils.trackEvent(getContext(),"photoPersonBuyAlbumPackages");
			}
		});

		llBuyNotice.setOnClickListener(v -> {
			AlbumComboActivity.startWithSource(getContext(),currentSource);
		});
        tvScanBt.setOnClickListener(view -> {
            ScanActivity.start(getContext());
        });

		initViews();

		// A non-empty url is added through the presenter instead of loading the list directly.
		if (TextUtils.isEmpty(url)){
			presenter.loadNotBuyAlbums();
		}else{

			presenter.addPhotoByQrCode(url);
		}

		// The package count loads in both cases, separately from the list.
		presenter.loadOneDayPackageCount();

		ntsContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

				// The threshold is the banner's bottom within the scroll content, and only a
				// crossing reacts. With a bottom of 300, an old value of 280 and a new value of
				// 320 fade the notice in through hideBuyNotice; an old value of 320 and a new
				// value of 290 fade it out through showBuyNotice; a move that stays on one side
				// does nothing.
				int onScreenBottom = llTopBanner.getBottom();

				if (scrollY >= onScreenBottom && oldScrollY < onScreenBottom){

					//显示布局
					hideBuyNotice(llBuyNotice);
				}else if(scrollY <= onScreenBottom && oldScrollY > onScreenBottom){
					//隐藏布局
					showBuyNotice(llBuyNotice);
				}
			}
		});
	}

	@Override
	public void onResume() {

		super.onResume();
	}
}
