/*
 * Sends the toolbar's navigation click to LoginActivity.finishToMain, so the up arrow leaves the
 * same way as the back key.
 */
package com.cyrotec.ftthemepark.login;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final LoginActivity activity;

    NavigationClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishToMain();
    }
}
