package com.cyrotec.ftthemepark.play;

import android.view.View;

import com.cyrotec.ftthemepark.R;

/**
 * Retries the load with the fragment's park, flag and location, passing "null" and "0" for advance
 * and route. Clicks on other ids are ignored.
 */
class NetButtonClickListener implements View.OnClickListener {

    final PlayContentFragment fragment;

    NetButtonClickListener(PlayContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.net_btn:
                fragment.presenter.loadItems(fragment.parkId, fragment.flag, "null", "0", fragment.lat, fragment.lng);
                break;
        }

    }
}
