/*
 * Connects RouteFeedbackFragment's fields and handlers to views found in its layout. The
 * constructor assigns the views and attaches listeners that call onDescTextChange, onEditTouch and
 * onClick on the fragment. unbind reverses all of it. It keeps a reference to each view that has a
 * listener so unbind can detach it.
 */
package com.cyrotec.ftthemepark.map.rout.feedback;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class RouteFeedbackFragment_ViewBinding implements Unbinder {
  private RouteFeedbackFragment target;

  /**
   * The watcher is kept as a field because removeTextChangedListener needs the same instance that
   * was added.
   */
  private View etDescView;
  private TextWatcher etDescTextWatcher;

  private View tvPhoneAreaCodeView;

  private View tvSubmitView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public RouteFeedbackFragment_ViewBinding(final RouteFeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.rcvProblem = Utils.findRequiredViewAsType(source, R.id.rcv_problem, "field 'rcvProblem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc', method 'onDescTextChange', and method 'onEditTouch'");
    target.etDesc = Utils.castView(view, R.id.et_desc, "field 'etDesc'", EditText.class);
    etDescView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks are empty.
    etDescTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onDescTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etDescTextWatcher);
    // The fragment's return value decides whether the touch is consumed; onEditTouch always
    // returns false.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onEditTouch(p0, p1);
      }
    });
    target.tvDescLength = Utils.findRequiredViewAsType(source, R.id.tv_descLength, "field 'tvDescLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode' and method 'onClick'");
    target.tvPhoneAreaCode = Utils.castView(view, R.id.tv_phoneAreaCode, "field 'tvPhoneAreaCode'", TextView.class);
    tvPhoneAreaCodeView = view;
    // The area code view and the submit button share target.onClick, which branches on the view
    // id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The submit button gets no field on the fragment, only its click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was already cleared by the first one.
    RouteFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvProblem = null;
    target.etDesc = null;
    target.tvDescLength = null;
    target.tvPhoneAreaCode = null;
    target.etPhone = null;

    ((TextView) etDescView).removeTextChangedListener(etDescTextWatcher);
    etDescTextWatcher = null;
    etDescView.setOnTouchListener(null);
    etDescView = null;

    tvPhoneAreaCodeView.setOnClickListener(null);
    tvPhoneAreaCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
