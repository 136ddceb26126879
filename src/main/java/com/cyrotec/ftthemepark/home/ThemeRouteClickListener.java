/*
 * Opens theme routes for the ContentFragment's current park, always starting at position 0,
 * through the fragment's listener.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

class ThemeRouteClickListener implements View.OnClickListener {
  final ContentFragment fragment;

  ThemeRouteClickListener(ContentFragment contentFragment) {
    this.fragment = contentFragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.listener.onThemeRoute(this.fragment.parkId, 0);
  }
}
