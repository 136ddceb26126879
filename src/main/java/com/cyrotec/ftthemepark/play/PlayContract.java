/*
 * Pairs the play list view with its presenter and names the six request parameters.
 * PlayPresenter.loadItems puts each of its arguments into the request under one of these keys.
 */
package com.cyrotec.ftthemepark.play;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface PlayContract {

    String PARK_ID_KEY = "parkId";
    String FLAG_KEY = "flag";
    String ADVANCE_KEY = "advanceStr";
    String ROUTE_ID_KEY = "routeId";
    String LONGITUDE_KEY = "longitude";
    String LATITUDE_KEY = "latitude";

    interface PlayContractView extends BaseView<PlayContractPresenter>{

    }

    interface PlayContractPresenter extends BasePresenter{

        void loadItems(String parkId, String flag, String advanceStr, String routeId, String latitude, String longitude);

    }
}
