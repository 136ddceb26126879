/*
 * Forwards clicks on the code-request button to ForgetFragment.onClick, which tells buttons apart
 * by view id. The debouncing base class ignores rapid repeat clicks.
 */
package com.cyrotec.ftthemepark.forget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValiBtnClickListener extends DebouncingOnClickListener {
  private final ForgetFragment_ViewBinding binder;
  private final ForgetFragment fragment;

  ValiBtnClickListener(ForgetFragment_ViewBinding binder, ForgetFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
