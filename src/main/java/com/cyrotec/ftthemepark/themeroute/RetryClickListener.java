/*
 * Retry handler: hides the network-error view, then asks the presenter to load the routes again
 * for the fragment's park id.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ThemeRouteFragment fragment;

    RetryClickListener(ThemeRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.isNetShow(false);
        fragment.presenter.loadRoutes(fragment.parkId);
    }
}
