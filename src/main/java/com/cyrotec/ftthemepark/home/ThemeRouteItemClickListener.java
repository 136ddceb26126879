/*
 * Opens theme routes for the ContentFragment's current park at the tapped item's position. The
 * item object itself is ignored; only its index is passed.
 */
package com.cyrotec.ftthemepark.home;

import android.view.View;

import com.lfp.lfp_base_recycleview_library.BaseEvent;

class ThemeRouteItemClickListener implements BaseEvent.OnItemClickListener {
  final ContentFragment fragment;

  ThemeRouteItemClickListener(ContentFragment contentFragment) {
    this.fragment = contentFragment;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    this.fragment.listener.onThemeRoute(this.fragment.parkId, position);
  }
}
