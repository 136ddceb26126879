/*
 * Presenter for the play-mode request. The constructor binds it to the view, and loadPlayModes
 * sends the park id to the query endpoint through HttpTaskDelegate. The success and failure
 * callbacks reach the view only while it reports itself active.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class PlayCustomPresenter extends HttpTaskDelegate implements PlayCustomContract.Presenter {

	private PlayCustomContract.View view;
	
	public PlayCustomPresenter(@NonNull PlayCustomContract.View view){
		this.view = Preconditions.requireNonNull(view);
		// Binding here means the creator needs no separate setPresenter call.
		this.view.setPresenter(this);
	}

	@Override
	protected void onSuccess( String json) {
		// Skipped when the fragment is no longer attached, so late responses do not touch its
		// views.
		if(view.isActive()){
			view.loadSuccess(json);
		}
	}

	@Override
	protected void onFail(Call call, Exception e) {
		if(view.isActive()){
			view.loadFail(call, e);
		}
	}

	@Override
	public void loadPlayModes(String parkId) {
		HashMap<String, String> mMap = new HashMap<>();
		// The park id is the only request parameter.
		mMap.put(PlayCustomContract.PARK_ID_KEY, parkId);
		String url = "http://api.park.example/api/services/Assistant/intelligentPark/QueryPlayMode";
		
		onUpdateDataToGetServer(url, mMap);
	}

}
