/*
 * Container fragment that builds the content fragment and its presenter from the park id and
 * earlier selections in its own arguments. It adds the content fragment into its child container
 * and relays the sure button to the host through OnSureListener.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.content.Context;
import android.os.Bundle;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

import java.util.ArrayList;

public class PlayCustomFragment extends BaseFragment {

	public static final String TAG = PlayCustomFragment.class.getSimpleName();
	
	private String parkId = "";
	
	private OnSureListener listener;
	
	/**
	 * Uses the same argument keys the content fragment reads, so values pass through to it
	 * unchanged.
	 */
	public static PlayCustomFragment newInstance(String parkId, ArrayList<Integer> selectedIdList){
		PlayCustomFragment mPlayCustomFragment = new PlayCustomFragment();
		
		Bundle mBundle = new Bundle();
		mBundle.putString(PlayCustomContract.PARK_ID_KEY, parkId);
        mBundle.putIntegerArrayList(PlayCustomContentFragment.SELECT_MAP_KEY,selectedIdList);
		
		mPlayCustomFragment.setArguments(mBundle);
		
		return mPlayCustomFragment;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// A host that does not implement OnSureListener makes attaching throw.
		if(!(context instanceof OnSureListener)){
			throw new RuntimeException(context.toString() + " must implement OnContentListener");
		}

		listener = (OnSureListener) context;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_play_custom;
	}

	@Override
	public void onLogicPresenter() {
		if(getArguments() != null){

			parkId = getArguments().getString(PlayCustomContract.PARK_ID_KEY);
            ArrayList<Integer> selectedIds = getArguments().getIntegerArrayList(PlayCustomContentFragment.SELECT_MAP_KEY);
			PlayCustomContentFragment mPlayCustomContentFragment = PlayCustomContentFragment.newInstance(parkId,selectedIds);
			// The presenter's constructor calls setPresenter on the content fragment, so the
			// presenter is bound before the fragment is added and requests data; no reference is
			// kept here.
			new PlayCustomPresenter(mPlayCustomContentFragment);
			
			ActivityUtils.addFragmentToActivity(
					mChildFragmentManager, mPlayCustomContentFragment, R.id.container, 
					PlayCustomContentFragment.TAG);
		}
	}

    /**
     * Bound to the sure button; the host then builds and returns the result.
     */
    @OnClick(R.id.sure_btn)
    void onClick() {
        listener.onSure();
    }

    public interface OnSureListener {
        void onSure();
    }
}
