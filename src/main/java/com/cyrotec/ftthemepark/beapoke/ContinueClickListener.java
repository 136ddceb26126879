/*
 * Debounced click listener for the continue button; each accepted click goes to the fragment's
 * click method with the clicked view.
 */
package com.cyrotec.ftthemepark.beapoke;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {
  final BeapokeFragment_ViewBinding binder;

  final BeapokeFragment fragment;

  ContinueClickListener(BeapokeFragment_ViewBinding binder, BeapokeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
