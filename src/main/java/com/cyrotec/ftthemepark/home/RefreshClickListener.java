/*
 * Scrolls the home content back to the top when the floating button is tapped, but only while a
 * ContentFragment exists and is added.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  RefreshClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    if (this.fragment.contentFragment != null && this.fragment.contentFragment.isAdded())
      this.fragment.contentFragment.scrollToTop();
  }
}
