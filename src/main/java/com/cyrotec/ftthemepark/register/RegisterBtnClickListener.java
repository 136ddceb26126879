/*
 * Hands each debounced click to RegisterFragment.onClick, which chooses the action from the
 * clicked view's id.
 */
package com.cyrotec.ftthemepark.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBtnClickListener extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binder;
  final RegisterFragment fragment;

  RegisterBtnClickListener(RegisterFragment_ViewBinding binder, RegisterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The base class does the debouncing before it calls this.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
