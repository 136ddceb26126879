/*
 * Debounced ButterKnife click listener that calls PlayCustomFragment.onClick for the sure button.
 */
package com.cyrotec.ftthemepark.playcustom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureClickListener extends DebouncingOnClickListener {
  final PlayCustomFragment_ViewBinding binder;
  final PlayCustomFragment fragment;

  SureClickListener(PlayCustomFragment_ViewBinding binder, PlayCustomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Called by DebouncingOnClickListener, which drops rapid repeat clicks.
   */
  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
