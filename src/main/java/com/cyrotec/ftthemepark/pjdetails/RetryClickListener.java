/*
 * On click, hides the network-error view and asks the fragment's presenter to reload the detail
 * with its stored park and item ids.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.view.View;

class RetryClickListener implements View.OnClickListener{

    final PjDetailsFragment fragment;

    RetryClickListener(PjDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.isNetShow(false);
        fragment.presenter.loadDetail(fragment.parkId, fragment.itemId);
    }

}
