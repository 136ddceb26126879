/*
 * A ButterKnife debouncing click listener that forwards clicks to the fragment's onClick, while
 * the base class drops repeated taps that arrive too quickly.
 */
package com.cyrotec.ftthemepark.updatepass;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ButtonClickListener extends DebouncingOnClickListener {
  final UpdatePassFragment_ViewBinding binder;
  final UpdatePassFragment target;

  ButtonClickListener(UpdatePassFragment_ViewBinding binder, UpdatePassFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onClick(p0);
  }
}
