/*
 * Shows a park's play items in three tabs, each a PlayContentFragment for the same park and
 * location but with flag "2", "1" or "3". The time tab is built and added when the fragment's
 * logic starts. The other two tabs are built, given a PlayPresenter and added only on their first
 * click; after that, switching hides the current tab and shows the chosen one. The host activity
 * must implement OnContentListener, which the select button calls. refreshContent reloads only the
 * tab whose button is selected, and updateLocation pushes new coordinates into the shown tab.
 */
package com.cyrotec.ftthemepark.play;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

public class PlayFragment extends BaseFragment{

	public static final String TAG = PlayFragment.class.getSimpleName();

	public static final String PARK_ID_KEY = "parkId";
	/**
	 * Empty until the arguments are read. updateLocation also replaces it, and each tab receives
	 * the current value when it is created.
	 */
	private String lat = "";
	private String lng = "";

	public static final String TIME_TAG = PlayContentFragment.TAG + "_time";
	public static final String ZH_TAG = PlayContentFragment.TAG + "_zh";
	public static final String DISTANCE_TAG = PlayContentFragment.TAG + "_distance";

	@BindView(R.id.time_btn)
	AppCompatButton time_btn;
	@BindView(R.id.zh_btn)
	AppCompatButton zh_btn;
	@BindView(R.id.distance_btn)
	AppCompatButton distance_btn;
	@BindView(R.id.select_btn)
	AppCompatButton select_btn;

	private OnContentListener contentListener;

	private PlayContentFragment timeFragment;
	private PlayContentFragment zhFragment;
	private PlayContentFragment distanceFragment;

	/**
	 * The tab now on screen; switchFragment hides it when another tab is chosen.
	 */
	private Fragment currentFragment;

	/**
	 * Changed only after the matching tab fragment has been created, which lets refreshContent use
	 * that tab directly.
	 */
	private int selectedButtonId = R.id.time_btn;
	/**
	 * Stays true once the select button has been clicked, so every later refreshContent restyles
	 * the select button.
	 */
	private boolean selectPending = false;

	private String parkId;

	/**
	 * onLogicPresenter reads these arguments back. The coordinates are stored under "lat" and
	 * "lng", not under the PlayContract keys.
	 */
	public static PlayFragment newInstance(String parkId, String latitude, String longitude) {

		PlayFragment playFragment = new PlayFragment();
		Bundle bundle = new Bundle();
		bundle.putString(PARK_ID_KEY, parkId);
		bundle.putString("lat", latitude);
		bundle.putString("lng", longitude);

		playFragment.setArguments(bundle);

		return playFragment;
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);
		//接口回调
		if (context instanceof OnContentListener) {
			contentListener = (OnContentListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnContentListener");
		}

	}

	@Override
	public void onDetach() {
		super.onDetach();
		contentListener = null;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_play;
	}

	@Override
	public void onLogicPresenter() {

		if (getArguments() != null){
			parkId = getArguments().getString(PARK_ID_KEY);
			lat = getArguments().getString("lat");
			lng = getArguments().getString("lng");
		}

		// Reuses the tab if it already exists instead of building a second one.
		if (timeFragment == null){
			timeFragment = PlayContentFragment.newInstance(parkId, "2", lat, lng);
		}
		currentFragment = timeFragment;

		//更新按钮选中状态
		updateButtonStates(0, R.color.orange, R.color.gray, R.color.gray);

		// The presenter registers itself with the tab through setPresenter, so no reference to it
		// is kept here.
		new PlayPresenter(timeFragment);

		// Only the time tab is added up front; switchFragment adds the others on first use.
		ActivityUtils.addFragmentToActivity(mChildFragmentManager, timeFragment,
				R.id.container, TIME_TAG);

	}

	@OnClick({ R.id.time_btn, R.id.zh_btn, R.id.distance_btn ,R.id.select_btn})
	void onClick(View view) {

		switch (view.getId()){
			case R.id.time_btn:
				if (timeFragment == null){
					timeFragment = PlayContentFragment.newInstance(parkId, "2", lat, lng);
				}

				selectedButtonId = R.id.time_btn;

				//更新按钮选中状态
				updateButtonStates(0, R.color.orange, R.color.gray, R.color.gray);

				switchFragment(currentFragment, timeFragment, TIME_TAG);
				break;
			case R.id.zh_btn:
				if (zhFragment == null){
					zhFragment = PlayContentFragment.newInstance(parkId, "1", lat, lng);
					new PlayPresenter(zhFragment);
				}

				selectedButtonId = R.id.zh_btn;

				//更新按钮选中状态
				updateButtonStates(1, R.color.gray, R.color.orange, R.color.gray);

				switchFragment(currentFragment, zhFragment, ZH_TAG);
				break;
			case R.id.distance_btn:
				if (distanceFragment == null){
					distanceFragment = PlayContentFragment.newInstance(parkId, "3",lat, lng);
					new PlayPresenter(distanceFragment);
				}

				selectedButtonId = R.id.distance_btn;

				//更新按钮选中状态
				updateButtonStates(2, R.color.gray, R.color.gray, R.color.orange);

				switchFragment(currentFragment, distanceFragment, DISTANCE_TAG);
				break;
			case R.id.select_btn:
				selectPending = true;
				contentListener.onSelect();
				break;
			default:
				break;
		}

	}

	/**
	 * Disables the selected tab's button so it cannot be clicked again, and colours each button
	 * with the colour passed for it. Example: pos 1 leaves time and distance enabled and disables
	 * zh, and the caller passes orange only for zh.
	 */
	private void updateButtonStates(int pos, int timeColorId, int zhColorId, int distanceColorId){

		time_btn.setEnabled(pos != 0);
		zh_btn.setEnabled(pos != 1);
		distance_btn.setEnabled(pos != 2);

		time_btn.setTextColor(ContextCompat.getColor(getContext(), timeColorId));
		zh_btn.setTextColor(ContextCompat.getColor(getContext(), zhColorId));
		distance_btn.setTextColor(ContextCompat.getColor(getContext(), distanceColorId));

	}

	private void switchFragment(Fragment fromFragment,
								Fragment toFragment, String tag) {

		// Clicking the tab already shown does nothing; this check also keeps a tab from being
		// added twice.
		if (currentFragment != toFragment) {

			currentFragment = toFragment;
			FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction()
					.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
			// The first visit adds the tab under its tag; later visits only show it, so hidden
			// tabs stay attached. commitAllowingStateLoss lets the switch commit even after the
			// activity state was saved, at the risk of losing it on restore.
			if (!toFragment.isAdded()) {
				fragmentTransaction.hide(fromFragment)
						.add(R.id.container, toFragment, tag).commitAllowingStateLoss();
			} else {
				fragmentTransaction.hide(fromFragment).show(toFragment)
						.commitAllowingStateLoss();
			}

		}

	}

	public void refreshContent(String parkId, String flag, String advanceStr, String routeId) {

		switch (selectedButtonId){
			case R.id.time_btn:
				// Type 0 is set before the request, and only on the selected tab; the other tabs
				// keep what they last loaded.
				timeFragment.setType(0);

				timeFragment.requestData(parkId, flag, advanceStr, routeId);
				break;
			case R.id.zh_btn:
				zhFragment.setType(0);

				zhFragment.requestData(parkId, flag, advanceStr, routeId);
				break;
			case R.id.distance_btn:
				distanceFragment.setType(0);

				distanceFragment.requestData(parkId, flag, advanceStr, routeId);
				break;
			default:
				break;
		}

		if (selectPending){

			// Puts the select icon on the left of the button and sets the play_select_str label.
			// setBounds is needed because setCompoundDrawables draws nothing without bounds.
			Drawable drawable= ContextCompat.getDrawable(getContext(), R.mipmap.select_play);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			select_btn.setCompoundDrawables(drawable, null, null, null);
			select_btn.setText(R.string.play_select_str);

		}

	}

	/**
	 * The new coordinates are kept so that tabs created later use them. The visible tab takes them
	 * too and reloads its own request with them.
	 */
	public void updateLocation(String latitude, String longitude){
		lat = latitude;
		lng = longitude;

		// The cast holds because currentFragment is only ever assigned one of the three
		// PlayContentFragment tabs.
		PlayContentFragment shown = (PlayContentFragment) currentFragment;
		shown.lat = latitude;
		shown.lng = longitude;
		shown.onRefreshView();
	}

	/**
	 * Implemented by the host activity; onSelect runs on each select button click.
	 */
	public interface OnContentListener{
		void onSelect();
	}
}
