/*
 * Connects PhoneAreaCodeFragment's annotated fields and its close handler to the views of its
 * layout. The constructor looks up each required view by id and assigns it to the fragment. It
 * also routes the close view's click to finishActivity through a debouncing listener. unbind
 * reverses all of this, so the fragment stops holding the views.
 */
package com.cyrotec.ftthemepark.phonearea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.LetterView;

public class PhoneAreaCodeFragment_ViewBinding implements Unbinder {
  private PhoneAreaCodeFragment target;

  private View viewClose;

  @UiThread
  public PhoneAreaCodeFragment_ViewBinding(final PhoneAreaCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.rcvCountry = Utils.findRequiredViewAsType(source, R.id.rcv_country, "field 'rcvCountry'", RecyclerView.class);
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", LetterView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'finishActivity'");
    viewClose = view;
    // Debouncing drops rapid repeat taps, so finishActivity is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAreaCodeFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCountry = null;
    target.lvCountry = null;
    target.tvLetter = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
