/*
 * Hosts the home screen: a collapsing app bar with an auto-turning banner, a toolbar that opens
 * park selection, and a draggable weather button, with the park content in a child
 * ContentFragment. onLogicPresenter sets up the toolbar, then the banner, then the child fragment,
 * and binds a HomePresenterImpl to that child. Banner data and weather values come in through
 * updateBannerList and updateWeather, and the first banner update posts a RefreshHome event once.
 * onOffsetChanged and onTouch share lastRawY and isTouchReleased to keep the weather button on
 * screen while the bar scrolls or the user drags it.
 */
package com.cyrotec.ftthemepark.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.WeatherDetailActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.event.RefreshHome;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;
import com.cyrotec.ftthemepark.callback.OnSelectParkListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */

public class HomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener
		,View.OnClickListener,View.OnTouchListener
{
	public static final String TAG = HomeFragment.class.getSimpleName();
	public static final String PARK_ID_ARG = "parkId";
	public static final String CITY_ID_ARG = "cityId";
	@BindView(R.id.convenientBanner)
	ConvenientBanner mConvenientBanner;
	@BindView(R.id.app_bar)
	AppBarLayout app_bar;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.fab)
	FloatingActionButton mFloatingActionButton;
	@BindView(R.id.drag_btn)
	Button drag_btn;

	private String parkId, cityId;

	/**
	 * The same list instance is given to setPages, so updateBannerList clears and refills it
	 * rather than reassigning it.
	 */
	List<HomeBean.ResultEntity.PicListEntity> bannerList = new ArrayList<>();
	ContentFragment contentFragment;
	/**
	 * Stays true until the first updateBannerList call, which clears it and posts RefreshHome one
	 * time only.
	 */
	private boolean firstLoad = true;
	/**
	 * Assigned in onAttach from the host context. SelectParkClickListener calls it.
	 */
	OnSelectParkListener selectParkListener;

	/**
	 * 天气的相应信息
	 */
	private String weatherReportTime = "";
	private String weather = "";
	private String temperature = "";
	private String wind = "";
	private String humidity = "";
	private String forecastTime="";
	private String forecastTv="";
	private String cityName="";

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement OnSelectParkListener; otherwise attaching fails with a
		// RuntimeException.
		if(context instanceof OnSelectParkListener)
		{
			selectParkListener = (OnSelectParkListener) context;
		}
		else
		{
			throw new RuntimeException(context.toString()
					+ " must implement SelectParkListener");
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The offset listener is added here and removed in onPause, so the app bar does not call
		// back while the fragment is paused.
		app_bar.addOnOffsetChangedListener(this);
		drag_btn.setOnTouchListener(this);

		// While resumed, banner pages turn every 2000 ms; onPause stops them.
		if(mConvenientBanner != null)
		{
			//开始自动翻页
			mConvenientBanner.startTurning(2000);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		app_bar.removeOnOffsetChangedListener(this);

		if(mConvenientBanner != null)
		{
			//停止自动翻页
			mConvenientBanner.stopTurning();
		}
	}

	/**
	 * Park and city ids go into the arguments so they survive recreation; setupContentFragment
	 * reads them back.
	 */
	public static HomeFragment newInstance(String parkId, String cityId)
	{
		HomeFragment fragment = new HomeFragment();
		Bundle args = new Bundle();
		args.putString(PARK_ID_ARG, parkId);
		args.putString(CITY_ID_ARG, cityId);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onLogicPresenter() {

		//进入之后，初始化MainUI
		initToolbarAndButtons();

		setupBanner();

		setupContentFragment();

	}

	private void setupContentFragment()
	{
		// Reuses a ContentFragment that the child manager restored under ContentFragment.TAG, so a
		// recreated HomeFragment does not stack a second copy.
		if(contentFragment == null)
		{
			contentFragment = (ContentFragment) mChildFragmentManager.findFragmentByTag(ContentFragment.TAG);
		}

		// Note the argument order: ContentFragment.newInstance takes cityId first, then parkId.
		if(contentFragment == null && getArguments() != null)
		{
			parkId = getArguments().getString(PARK_ID_ARG);
			cityId = getArguments().getString(CITY_ID_ARG);
			contentFragment = ContentFragment.newInstance(cityId, parkId);
		}

		// The child is added only when the manager has no fragment with that tag; a restored one
		// is already attached.
		if(mChildFragmentManager.findFragmentByTag(ContentFragment.TAG) == null)
		{
			mChildFragmentManager.beginTransaction()
					.add(R.id.main_container, contentFragment, ContentFragment.TAG)
					.commit();
		}

		// The presenter registers itself through setPresenter in its constructor, so the instance
		// is not kept here.
		new HomePresenterImpl(contentFragment);
	}

	/**
	 * Switches the content to another park and binds a fresh presenter. commitAllowingStateLoss
	 * lets the replacement run even after state was saved, though the change may then be lost on
	 * restore.
	 */
	public void replaceContentFragment(String cityId, String parkId, String parkName)
	{
		contentFragment = ContentFragment.newInstance(cityId, parkId);

		mChildFragmentManager.beginTransaction()
				.replace(R.id.main_container, contentFragment, ContentFragment.TAG)
				.commitAllowingStateLoss();

		new HomePresenterImpl(contentFragment);

		//更新title
		mToolbar.setTitle(parkName);
	}

	/**
	 * There are two city parameters. cityName (capital N) only fills the button text together with
	 * districtName, while cityname is stored for the detail screen.
	 */
	public void updateWeather(String cityName, String districtName,
	                          String cityname,
	                          String weatherReportTime,
	                          String weather, String temperature,
	                          String wind, String humidity,
	                          String forecastTime,
	                          String forecastTv) {

		drag_btn.setVisibility(View.VISIBLE);
		drag_btn.setText(getString(R.string.weather_str,districtName,cityName));

		this.cityName = cityname;
		this.weatherReportTime = weatherReportTime;
		this.weather = weather;
		this.temperature = temperature;
		this.wind = wind;
		this.humidity = humidity;
		this.forecastTime=forecastTime;
		this.forecastTv=forecastTv;

		// The icon comes from the first match in this order. A description containing both 晴 and 云
		// gets R.mipmap.qingtian, and 雷 is tested before 雪 and 雨. If nothing matches, the previous
		// icon stays.
		if(weather.contains("晴")){
			setWeatherIcon(R.mipmap.qingtian);

		}else if(weather.contains("云")){
			setWeatherIcon(R.mipmap.yun);
		}else if(weather.contains("阴")){
			setWeatherIcon(R.mipmap.yin);
		}else if(weather.contains("雷")){
			setWeatherIcon(R.mipmap.leizhenyu);
		}else if(weather.contains("雪")){
			setWeatherIcon(R.mipmap.xue);
		} else if(weather.contains("雨")){
			setWeatherIcon(R.mipmap.yu);
		}
	}

	private void setWeatherIcon(int resId)
	{
		// setCompoundDrawables draws nothing for a drawable without bounds, hence the fixed
		// 100×100 px box. The icon is placed above the text.
		Drawable drawableLeft= getResources().getDrawable(resId);
		/// 这一步必须要做,否则不会显示.
		drawableLeft.setBounds(0, 0, 100, 100);

		drag_btn.setCompoundDrawables(null,drawableLeft,null,null);
	}

	public void hideWeather() {
		drag_btn.setVisibility(View.GONE);
	}

	private void initToolbarAndButtons() {
		mToolbar.setNavigationIcon(R.mipmap.img_t_location);

		// The title shows the cached last park name, falling back to error_str2. updateBannerList
		// later replaces that fallback with select_park.
		mToolbar.setTitle(""+mFTThemeParkApplication.getCacheData("last_parkname",getString(R.string.error_str2)));
		mToolbar.setNavigationOnClickListener(new SelectParkClickListener(this));

        // The button is hidden but still wired to scroll the content to the top.
        mFloatingActionButton.setVisibility(View.GONE);
		mFloatingActionButton.setOnClickListener(new RefreshClickListener(this));

		drag_btn.setVisibility(View.VISIBLE);

	}

	private void setupBanner()
	{
		//首次加载，添加广告头部默认无数据的占位项
		for (int i = 0; i < 1; i++) {
			HomeBean.ResultEntity.PicListEntity mPicListEntity = new HomeBean.ResultEntity.PicListEntity();
			mPicListEntity.setPicUrl("0");
			bannerList.add(mPicListEntity);
		}

		// The indicator uses one mipmap for normal dots and one for the focused dot, aligned to
		// the parent's right.
		mConvenientBanner.setPages(new BannerViewHolderCreator(this), bannerList)
				.setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
				.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
		mConvenientBanner.setOnItemClickListener(new BannerItemClickListener(this));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_main_home;
	}


	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		}

	}

	private void openWeatherDetail() {

		// onTouch calls this when a touch ends as a short tap. These extra keys are the contract
		// with WeatherDetailActivity.
		Intent intent = new Intent(getActivity(),WeatherDetailActivity.class);
		intent.putExtra("cityName", cityName);
		intent.putExtra("reporttime1", weatherReportTime);
		intent.putExtra("weather", weather);
		intent.putExtra("Temperature", temperature);
		intent.putExtra("wind", wind);
		intent.putExtra("humidity", humidity);
		intent.putExtra("reporttime2", forecastTime);
		intent.putExtra("forecasttv", forecastTv);
		startActivity(intent);
	}


	public void updateBannerList(List<HomeBean.ResultEntity.PicListEntity> bannerList)
	{
		// A null or empty list leaves the current pages, placeholder included, untouched. The
		// title check and the one-time event below still run.
		if(bannerList != null && bannerList.size() > 0)
		{
			this.bannerList.clear();
			this.bannerList.addAll(bannerList);
			mConvenientBanner.notifyDataSetChanged();
		}

		if(getString(R.string.error_str2).equals(mToolbar.getTitle().toString()))
		{
			mToolbar.setTitle(getString(R.string.select_park));

		}

		//首次加载完成后发送刷新主页事件
		if(firstLoad)
		{
			firstLoad = false;

			RefreshHome mRefreshHome = new RefreshHome();
			EventBus.getDefault().post(mRefreshHome);
		}

	}

	//展开缩放
	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

		// verticalOffset is 0 when the bar is fully expanded and negative as it collapses. Only
		// the fully expanded state gets the black_40 background.
		if(verticalOffset == 0)
		{
			mToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_40));
		}
		else
		{
			mToolbar.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
		}

		//检查Y值 位置保持
		//向上滑动时
		if((Math.abs(verticalOffset) < (appBarLayout.getHeight() - mToolbar.getHeight()))
				&& (lastRawY <= appBarLayout.getHeight()) && isTouchReleased)
		{
			// Snaps the button to the bar's bottom edge when all three hold: the bar is not fully
			// collapsed, the last touch was within the bar's height, and the finger is up. A zero
			// duration sets y at once. Example: with a 600 px bar and a 150 px toolbar, offsets
			// whose magnitude is below 450 qualify.
			ObjectAnimator anim = ObjectAnimator.ofFloat(drag_btn,"y",
					0,appBarLayout.getHeight());
			anim.setDuration(0);
			anim.start();
		}

		//检查边界
		//检查Y值极限
		if((ThemeParkApplication.getInstance().getHeight() - (drag_btn.getHeight() * 3)) < drag_btn.getY()
				)
		{
			// Lowest allowed y is the screen height minus three button heights. For example, 1920
			// minus 3×120 gives 1560.
			int mEndY = (ThemeParkApplication.getInstance().getHeight() - (drag_btn.getHeight() * 3));

			ObjectAnimator anim = ObjectAnimator.ofFloat(drag_btn,"y"
					,drag_btn.getY(),mEndY);
			anim.setDuration(0);
			anim.start();
		}

	}

	/**
	 * Raw screen coordinates of the previous touch event. onTouch uses them as the base for drag
	 * deltas and for the tap distance, and onOffsetChanged reads lastRawY.
	 */
	float lastRawX,lastRawY;

	//拖动天气按钮，短按时打开天气详情
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				// Returning false lets the Button's own touch handling run. Because a Button is
				// clickable, it still receives the following MOVE and UP events.
				isTouchReleased = false;

				lastRawX = event.getRawX();
				lastRawY = event.getRawY();
				touchDownTime = System.currentTimeMillis();
				return false;
			}

			case MotionEvent.ACTION_CANCEL :
			case MotionEvent.ACTION_UP :
			{
				// CANCEL only marks the release. Only UP can count as a tap.
				isTouchReleased = true;

				// 设置点击
				if(event.getAction() == MotionEvent.ACTION_UP
						&& (System.currentTimeMillis() - touchDownTime) < CLICK_TIMEOUT_MS
						&& isTapGesture(lastRawX, lastRawY, event.getRawX(), event.getRawY()))
				{
					// A tap needs an UP within the long-press timeout and movement under
					// CLICK_SLOP_DP. MOVE updates lastRawX/Y, so the distance is measured from the
					// last MOVE point, not from DOWN.
					openWeatherDetail();
				}

				lastRawX = event.getRawX();
				lastRawY = event.getRawY();

				return false;
			}
			case MotionEvent.ACTION_MOVE:
			{
				isTouchReleased = false;

				// Each delta is the previous position minus the current one, so subtracting it
				// follows the finger. If the finger moves 30 px down, deltaY is -30 and mEndY is y
				// + 30.
				float deltaX = lastRawX - event.getRawX();
				float deltaY = lastRawY - event.getRawY();

				////边界
				float mEndY = drag_btn.getY() - deltaY;
				float mEndX = drag_btn.getX() - deltaX;


				//检查Y值极限
				if(mEndY < mToolbar.getHeight())
				{
					////设置最低位置
					mEndY = mToolbar.getHeight();
				}
				else if((ThemeParkApplication.getInstance().getHeight() - (drag_btn.getHeight() * 3)) < mEndY
						)
				{
					// y is held between the toolbar height and the same lower limit that
					// onOffsetChanged enforces.
					mEndY = (ThemeParkApplication.getInstance().getHeight() - (drag_btn.getHeight() * 3));
				}

				////检查X轴最小值
				if ((mEndX < 0))
				{
					// x is clamped to [0, screen width - button width]. For example, a 1080 px
					// screen and a 200 px button give [0, 880].
					mEndX = 0;

				}
				//检查X轴最大值
				else if(mEndX  > (ThemeParkApplication.getInstance().getWidth() - drag_btn.getWidth()))
				{
					mEndX = (ThemeParkApplication.getInstance().getWidth() - drag_btn.getWidth());
				}

				ObjectAnimator anim1 = ObjectAnimator.ofFloat(drag_btn,"y"
						,drag_btn.getY(),mEndY);

				ObjectAnimator anim2 = ObjectAnimator.ofFloat(drag_btn,"x"
						,drag_btn.getX(),mEndX);

				AnimatorSet set = new AnimatorSet();
				set.playTogether(anim2,anim1);
				// With zero duration, both coordinates are applied together and immediately.
				set.setDuration(0);
				set.start();

				// Storing the current point keeps the next MOVE delta incremental instead of
				// cumulative.
				lastRawX = event.getRawX();
				lastRawY = event.getRawY();

				break;
			}
		}

		return false;
	}

	private static final int CLICK_SLOP_DP = 10;
	/**
	 * A press held longer than the platform long-press timeout is never treated as a tap.
	 */
	private static final int CLICK_TIMEOUT_MS = ViewConfiguration.getLongPressTimeout();
	private long touchDownTime;
	/**
	 * Set to true on UP/CANCEL and to false on DOWN/MOVE. onOffsetChanged snaps the button only
	 * while it is true.
	 */
	boolean isTouchReleased = false;
	/**
	 * 判断两次触摸位置之间的移动距离（换算为 dp）是否足够短，可以视为一次 TAP 或 CLICK 手势。
	 *
	 * @param downX 上一次记录的触摸 X 坐标
	 * @param downY 上一次记录的触摸 Y 坐标
	 * @param upX 触摸抬起时的 X 坐标
	 * @param upY 触摸抬起时的 Y 坐标
	 * @return 移动距离小于 CLICK_SLOP_DP 时返回 true
	 */
	private boolean isTapGesture(float downX, float downY, float upX, float upY)
	{
		// The pixel distance divided by density gives dp. For example, 20 px at density 3.0 is
		// about 6.7 dp, which is below 10, so it counts as a tap.
		float offset = (downX - upX) * (downX - upX) + (downY - upY) * (downY - upY);
		return (((float)Math.sqrt(offset) /
				this.getResources().getDisplayMetrics().density) < CLICK_SLOP_DP);
	}
}
