/*
 * Loads a park's play items for one tab and returns the outcome to that tab. The constructor
 * registers the presenter on its view, and loadItems sends its six arguments as request parameters
 * through the inherited delegate. The success and failure hooks pass results back only while the
 * view reports itself active.
 */
package com.cyrotec.ftthemepark.play;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class PlayPresenter extends HttpTaskDelegate implements PlayContract.PlayContractPresenter {

    private PlayContract.PlayContractView view;

    public PlayPresenter(@NonNull PlayContract.PlayContractView view) {

        // Registering here is what connects the tab to this presenter, so callers only construct
        // it and keep no reference.
        this.view = Preconditions.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String result) {

        // A result that arrives after the view stops being active is dropped.
        if (view.isActive()){
            view.loadSuccess(result);
        }

    }

    @Override
    protected void onFail(Call call, Exception e) {

        if (view.isActive()){
            view.loadFail(call, e);
        }

    }

    @Override
    public void loadItems(String parkId, String flag, String advanceStr, String routeId, String latitude, String longitude) {

        // Each argument goes in under its PlayContract key, even when it is null or empty.
        HashMap<String, String> params = new HashMap<>();
        params.put(PlayContract.PARK_ID_KEY, parkId);
        params.put(PlayContract.FLAG_KEY, flag);
        params.put(PlayContract.ADVANCE_KEY, advanceStr);
        params.put(PlayContract.ROUTE_ID_KEY, routeId);
        params.put(PlayContract.LONGITUDE_KEY, longitude);
        params.put(PlayContract.LATITUDE_KEY, latitude);

        onUpdateDataToGetServer("http://park.example/api/services/Assistant/intelligentPark/IntelParkItem",
                params);
    }

}
