/*
 * Forwards a toolbar navigation tap to the host's onSelectPark. HomeFragment.onAttach sets
 * selectParkListener or throws, so it is set once attached.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

class SelectParkClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  SelectParkClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.selectParkListener.onSelectPark();
  }
}
