/*
 * The MVP contract for theme routes. PARK_ID is the request parameter key, which is distinct from
 * the fragment's "park_id" argument key.
 */
package com.cyrotec.ftthemepark.themeroute;

import com.cyrotec.ftthemepark.base.mvp.task.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.task.BaseView;

public interface ThemeRouteContract {
    String PARK_ID = "parkId";
    interface ThemeRoutePresenter extends BasePresenter {
        void loadRoutes(String parkId);
    }

    interface ThemeRouteView extends BaseView<ThemeRoutePresenter> {
    }
}
