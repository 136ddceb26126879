/*
 * Handles clicks on the zh tab button. Its debouncing base class drops rapid repeat clicks, and
 * doClick then hands the view to the fragment's shared onClick.
 */
package com.cyrotec.ftthemepark.play;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhButtonClickListener extends DebouncingOnClickListener {
  final PlayFragment_ViewBinding binder;

  final PlayFragment fragment;

  ZhButtonClickListener(PlayFragment_ViewBinding binder, PlayFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
