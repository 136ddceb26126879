/*
 * Retries the home request through ContentFragment's presenter when the view with id net_btn is
 * tapped.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

import com.cyrotec.ftthemepark.R;

class NetRetryClickListener implements View.OnClickListener {
  final ContentFragment fragment;

  NetRetryClickListener(ContentFragment contentFragment) {
    this.fragment = contentFragment;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.net_btn:
        // cityId is passed as the first argument, so loadHomeInfo sends it under GAO_DE_CODE_KEY.
        this.fragment.presenter.loadHomeInfo(this.fragment.cityId, this.fragment.parkId);
        break;
    }
  }
}
