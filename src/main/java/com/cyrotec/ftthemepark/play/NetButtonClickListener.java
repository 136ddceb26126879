package com.cyrotec.ftthemepark.play;

import android.view.View;

import com.cyrotec.ftthemepark.R;

/**
 * Retries the load as a pull-to-refresh does, with the fragment's park, flag, chosen filter and
 * location. Clicks on other ids are ignored.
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
                fragment.onRefreshView();
                break;
        }

    }
}
