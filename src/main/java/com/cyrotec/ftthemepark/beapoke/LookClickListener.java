/*
 * Debounced click listener for the look button; each accepted click goes unchanged to the
 * fragment's click method.
 */
package com.cyrotec.ftthemepark.beapoke;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookClickListener extends DebouncingOnClickListener {
  final BeapokeFragment_ViewBinding binder;

  final BeapokeFragment fragment;

  LookClickListener(BeapokeFragment_ViewBinding binder, BeapokeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
