/*
 * Loads route data over HTTP for ThemeRouteFragment. It posts the park id and forwards success or
 * failure to the view only while the view reports itself active.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.mvp.HttpTaskDelegate;
import com.cyrotec.ftthemepark.base.activity.Preconditions;

import java.util.HashMap;

import okhttp3.Call;

public class ThemeRoutePresenterImpl extends HttpTaskDelegate implements ThemeRouteContract.ThemeRoutePresenter {

    private ThemeRouteContract.ThemeRouteView view;

    public ThemeRoutePresenterImpl(@NonNull ThemeRouteContract.ThemeRouteView view) {
        this.view = Preconditions.requireNonNull(view);
        // Registering in the constructor means the view holds its presenter as soon as this object
        // is created.
        this.view.setPresenter(this);
    }

    @Override
    protected void onSuccess(String response) {
        // Skips delivery once the fragment is no longer added, so no UI is touched on a removed
        // fragment.
        if (view.isActive()) {
            view.loadSuccess(response);
        }
    }

    @Override
    protected void onFail(Call call, Exception e) {
        if (view.isActive()) {
            view.loadFail(call, e);
        }
    }

    @Override
    public void loadRoutes(String parkId) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ThemeRouteContract.PARK_ID, parkId);
        onUpdateDataToGetServer("http://themepark.example/api/services/Assistant/recommendroute/QueryRecRouteListForAPP", params);
    }
}
