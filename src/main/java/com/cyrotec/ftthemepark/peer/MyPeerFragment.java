/*
 * Shows the user's companions in a RecyclerView inside a NestedScrollView, with an add header and
 * an empty state. In choice mode it also shows a confirm bar that returns the selected companion.
 * The presenter loads the list for the cached login id; showPeerInfo fills the adapter and then
 * applies the preselected id. EventBus events for added, edited and deleted companions patch the
 * adapter without reloading. The host must implement OnPeerListener, and onLogicPresenter builds
 * the adapter before it requests the list.
 */
package com.cyrotec.ftthemepark.peer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseTipFragment;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.peer.adapter.PeerAdapter;
import com.cyrotec.ftthemepark.peer.eventbus.PeerAddEventBean;
import com.cyrotec.ftthemepark.peer.eventbus.PeerDeleteEventBean;
import com.cyrotec.ftthemepark.peer.eventbus.PeerEditEventBean;
import com.cyrotec.ftthemepark.peer.mvp.PeerContract;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPeerFragment extends BaseTipFragment
		implements PeerContract.PeerView, View.OnClickListener, PeerAdapter.OnPeerActionListener {

	//获取该类的简称
	public static final String TAG = MyPeerFragment.class.getSimpleName();
	
	@BindView(R.id.nsv_peer)
	NestedScrollView nsvPeer;
	@BindView(R.id.recycler_peer)
	RecyclerView rcvPeer;

	private PeerContract.PeerPresenter presenter;

	private PeerAdapter adapter;

	private Activity activity;
	
	private String loginId;
	
	private OnPeerListener listener;

	private View headView;

	@BindView(R.id.fl_confirm)
	FrameLayout flConfirm;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;

	/**
	 * Kept in step with the confirm button's enabled state by onPeerSelected and
	 * selectPreselectedPeer.
	 */
	private PeerInfoBean.PeerInfoEntity selectedPeer;

	/**
	 * -1 means no preselection. onCreate falls back to -1 only when the argument is missing.
	 */
	private int selectedId;

	private boolean choiceMode;

	/**
	 * Intercept the present id, select appointed peer By id.
	 * @param selectList    信息List
	 */
	private void selectPreselectedPeer(List<PeerInfoBean.PeerInfoEntity> selectList) {
		// Skipped once a peer is already chosen, so later list loads never override the user's
		// pick. The first entity whose id matches wins; if nothing matches, the button is left as
		// it was.
		if(selectedId != -1 && selectedPeer == null){
			for(PeerInfoBean.PeerInfoEntity peerInfoEntity : selectList){
				if(peerInfoEntity.getId() == selectedId){
					selectedPeer = peerInfoEntity;
					tvConfirm.setEnabled(true);
					break;
				}
			}
		}
	}

	/**
	 * Change the visibility of confirm button.
	 */
	private void updateConfirmButton(){
		// Margins are written into the RecyclerView's existing params object. The top and side
		// margins are set even when the early returns below skip the bottom one.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rcvPeer.getLayoutParams();
		layoutParams.topMargin = DensityUtils.dip2px(activity,16);
		layoutParams.leftMargin = DensityUtils.dip2px(activity,10);
		layoutParams.rightMargin = DensityUtils.dip2px(activity,10);
		if(choiceMode){
			if(flConfirm.getVisibility() == View.VISIBLE){
				//Confirm bar is already visible.
				return;
			}
			flConfirm.setVisibility(View.VISIBLE);
			// The lambda reads selectedPeer at tap time, so it returns the latest choice rather
			// than the choice at setup.
			tvConfirm.setOnClickListener(view -> listener.returnSelectedPeer(selectedPeer));
			// The bottom margin is 80dp while the confirm bar shows, against 16dp in plain mode.
			layoutParams.bottomMargin = DensityUtils.dip2px(activity,80);
		}else{
			if(flConfirm.getVisibility() == View.GONE){
				return;
			}
			flConfirm.setVisibility(View.GONE);
			layoutParams.bottomMargin = DensityUtils.dip2px(activity,16);
		}
	}

	/**
	 * Create a new instance of MyPeerFragment
	 * @param choiceMode	if you need choice person
	 * @param selectedId	the id of preselected person
	 */
	public static MyPeerFragment newInstance(boolean choiceMode,int selectedId){
		// The arguments reuse the activity's extra keys, which onCreate reads back.
		MyPeerFragment myPeerFragment = new MyPeerFragment();
		Bundle args = new Bundle();
		args.putBoolean(MyPeerActivity.EXTRA_CHOICE_MODE,choiceMode);
		args.putInt(MyPeerActivity.EXTRA_SELECTED_ID,selectedId);
		myPeerFragment.setArguments(args);
		return myPeerFragment;
	}

	@Override
	public void onHeadClicked() {
		listener.openAddPeer();
	}

	@Override
	public void onPeerSelected(PeerInfoBean.PeerInfoEntity entity) {
		// A null entity disables the confirm button.
		tvConfirm.setEnabled(entity != null);
		selectedPeer = entity;
	}

	@Override
	public void showPeerInfo(PeerInfoBean peerInfos) {
		// A null list and an empty list both show the empty state; in that case the adapter keeps
		// its old data.
		if(peerInfos.getPeerInfoList() == null || peerInfos.getPeerInfoList().isEmpty()){
			showEmpty();
		}else{
			showContent();
			adapter.setDataList(peerInfos.getPeerInfoList());
			rcvPeer.getAdapter().notifyDataSetChanged();
			// Preselection runs after setDataList, so the matched entity is the same object the
			// adapter holds.
			selectPreselectedPeer(peerInfos.getPeerInfoList());
		}
	}

	@Override
	public void hidePeerLoading() {
		hideLoadProgress();
		// dismiss closes the wait dialog that onClick opens with show before reloading.
		dismiss();
	}

	@Override
	public void showPeerLoading() {
		showLoadProgress();
	}

	@Override
	public void onEditClicked(PeerInfoBean.PeerInfoEntity peer) {
		listener.onPeerItemClick(peer);
	}

	public void loadPeerList(){
		presenter.queryPeerInfo(loginId);
	}


	interface OnPeerListener{

		void setTitleRightVisible(boolean visible);

		void returnSelectedPeer(PeerInfoBean.PeerInfoEntity selectedPeer);

		void onPeerItemClick(PeerInfoBean.PeerInfoEntity peer);

		void openAddPeer();

	}
	@Override
	public void onAttach(Context context){
		super.onAttach(context);

		// A host without OnPeerListener fails at once with a RuntimeException. This keeps listener
		// non-null from attach until onDetachView clears it.
		if(context instanceof OnPeerListener)
			listener = (OnPeerListener) context;
		else
			throw new RuntimeException(context.toString()
					+ " must implement OnPeerListener");
	}

	@OnClick(R.id.net_btn)
	@Override
	public void onClick(View v) {
		// Retry button: shows the wait dialog, which hidePeerLoading later dismisses, and requests
		// the list again.
		if(v.getId() == R.id.net_btn){
			show(getString(R.string.wait_str));
			loadPeerList();
		}
	}
	
	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// Every failure first empties the adapter and drops the add header. Code -3 shows the
		// empty state, -1999999 shows the error view, and any other code goes to mDataErrDelegate
		// with its code and message.
		adapter.clear();
		adapter.removeSingleHeadView(headView);
		switch (errorBean.getErrCode()){
			case -3:
				showEmpty();
				break;
			case -1999999:
				showError();
				break;
			default:
				mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		// Registered here and unregistered in onDetachView, so events arrive from creation until
		// the view is torn down.
		EventBus.getDefault().register(this);

		activity = getActivity();
		// The login id comes from the app cache, or "0" when nothing is stored.
		loginId = (String) mApplication.getCacheData("login_id","0");
		if(getArguments() != null){
			choiceMode = getArguments().getBoolean(MyPeerActivity.EXTRA_CHOICE_MODE,false);
			selectedId = getArguments().getInt(MyPeerActivity.EXTRA_SELECTED_ID,-1);
		}
	}

	@Override
	public void onDetachView() {
		EventBus.getDefault().unregister(this);
		//回收Presenter
		presenter.unBindPresent();
		// After this point presenter and listener are null, so loadPeerList and the listener
		// callbacks must not run again.
		presenter = null;
		listener = null;
	}

	/**
	 * Runs on the main thread. One handler receives every posted object, so events are told apart
	 * by type.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object object){
		if (object instanceof RefreshMemberEventBusBean){
		} else if (object instanceof PeerAddEventBean){
			showToastCenter(R.string.save_success);
			// The new entity is built from the event's fields and appended. showContent replaces
			// the empty state that an empty list may have shown.
			PeerAddEventBean eventBean = (PeerAddEventBean) object;
			PeerInfoBean.PeerInfoEntity entity = new PeerInfoBean.PeerInfoEntity();
			entity.setId(eventBean.contactsId);
			entity.setName(eventBean.name);
			entity.setPhoneAreaCode(eventBean.phoneAreaCode);
			entity.setPhone(eventBean.phone);
			entity.setIdCardType(eventBean.idCardType);
			entity.setIdCard(eventBean.idCard);
			adapter.getDatas().add(entity);
			rcvPeer.getAdapter().notifyDataSetChanged();
			showContent();
		} else if (object instanceof PeerEditEventBean){
			PeerEditEventBean eventBean = (PeerEditEventBean) object;
			for (PeerInfoBean.PeerInfoEntity entity : adapter.getDatas()){
				// Only the first entity with the matching id is updated, in place.
				if (entity.getId() == eventBean.contactsId){
					entity.setId(eventBean.contactsId);
					entity.setName(eventBean.name);
					entity.setPhoneAreaCode(eventBean.phoneAreaCode);
					entity.setPhone(eventBean.phone);
					entity.setIdCardType(eventBean.idCardType);
					entity.setIdCard(eventBean.idCard);
					break;
				}
			}
			rcvPeer.getAdapter().notifyDataSetChanged();
		} else if (object instanceof PeerDeleteEventBean){
			PeerDeleteEventBean eventBean = (PeerDeleteEventBean) object;
			for (PeerInfoBean.PeerInfoEntity entity : adapter.getDatas()){
				// Removes the first match; if the adapter then reports no data, the empty state is
				// shown.
				if (entity.getId() == eventBean.contactsId){
					adapter.remove(entity);
					break;
				}
			}
			rcvPeer.getAdapter().notifyDataSetChanged();
			if (!adapter.isDataSizes()){
				showEmpty();
			}
		}
	}

	@Override
	public void onLogicPresenter() {
		// The adapter starts with null data and is also given the choice mode and the preselected
		// id.
		adapter = new PeerAdapter(activity,null,R.layout.item_my_peer,choiceMode,selectedId);
		adapter.setListener(this);
		adapter.setClickListener(this);
		rcvPeer.setLayoutManager(new LinearLayoutManager(activity));
		rcvPeer.setAdapter(adapter);
		// Nested scrolling is off so the outer NestedScrollView does the scrolling whose offset
		// the listener below reads.
		rcvPeer.setNestedScrollingEnabled(false);
		headView = LayoutInflater.from(activity).inflate(R.layout.head_add_peer,rcvPeer,false);
		adapter.addSingleHeadView(headView);
		nsvPeer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			if(headView == null){
				return;
			}
			// Example: with a 120px header at a density where 16dp is 32px, the title's add button
			// appears once scrollY exceeds 152.
			int headHeight = headView.getHeight();
			// Show the title's add button once the add header has scrolled out of view
			listener.setTitleRightVisible(scrollY > headHeight+DensityUtils.dp2px(activity,16));
		});
		initEmptyContent(R.mipmap.ft_img_empty_peer,R.string.peer_no_data_tip,getString(R.string.peer_add_title),(v) -> listener.openAddPeer());
		// Order: adapter and header first, then the confirm bar, then the load, because
		// showPeerInfo writes into the adapter.
		updateConfirmButton();
		loadPeerList();
	}

	@Override
	public void setPresenter(@NonNull PeerContract.PeerPresenter presenter) {
		// checkNotNull rejects a null presenter here rather than at its first use.
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_peer_list;
	}
}
