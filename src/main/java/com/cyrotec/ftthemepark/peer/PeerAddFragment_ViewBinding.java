/*
 * Binds a PeerAddFragment to its layout. Each of the three edit texts is stored in the fragment
 * and given a TextWatcher that calls the fragment's afterTextChanged. tv_area, tv_cardType and
 * btn_addPeer are stored and given debounced click listeners that call switchPhoneArea,
 * switchCardType and addPeer. unbind() nulls the fragment's fields and removes every watcher and
 * listener, using the view references kept in this object.
 */
package com.cyrotec.ftthemepark.peer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PeerAddFragment_ViewBinding implements Unbinder {
  private PeerAddFragment target;

  /**
   * Each view is kept next to its watcher because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  private View editNameView;

  private TextWatcher editNameTextWatcher;

  private View editIdCardView;

  private TextWatcher editIdCardTextWatcher;

  private View editPhoneView;

  private TextWatcher editPhoneTextWatcher;

  private View areaView;

  private View cardTypeView;

  private View addPeerView;

  @UiThread
  public PeerAddFragment_ViewBinding(final PeerAddFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_name, "field 'edit_name' and method 'afterTextChanged'");
    // castView fails with an exception naming the field if the found view is not an EditText.
    target.edit_name = Utils.castView(view, R.id.edit_name, "field 'edit_name'", EditText.class);
    editNameView = view;
    // Only afterTextChanged is forwarded, matching the fragment's AFTER_TEXT_CHANGED callback, so
    // the other two methods stay empty.
    editNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editNameTextWatcher);
    // The id card and phone fields repeat the same pattern. All three watchers call one fragment
    // method, which re-checks every field.
    view = Utils.findRequiredView(source, R.id.edit_idcard, "field 'edit_idcard' and method 'afterTextChanged'");
    target.edit_idcard = Utils.castView(view, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    editIdCardView = view;
    editIdCardTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editIdCardTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_phone, "field 'edit_phone' and method 'afterTextChanged'");
    target.edit_phone = Utils.castView(view, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    editPhoneView = view;
    editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'switchPhoneArea'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    areaView = view;
    // The debouncing listener ignores repeated clicks until it re-enables itself on the main
    // thread, so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchPhoneArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'switchCardType'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCardType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addPeer, "field 'btn_addPeer' and method 'addPeer'");
    target.btn_addPeer = Utils.castView(view, R.id.btn_addPeer, "field 'btn_addPeer'", Button.class);
    addPeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPeer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerAddFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of working on
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_idcard = null;
    target.edit_phone = null;
    target.tv_area = null;
    target.tv_cardType = null;
    target.btn_addPeer = null;

    ((TextView) editNameView).removeTextChangedListener(editNameTextWatcher);
    editNameTextWatcher = null;
    editNameView = null;
    ((TextView) editIdCardView).removeTextChangedListener(editIdCardTextWatcher);
    editIdCardTextWatcher = null;
    editIdCardView = null;
    ((TextView) editPhoneView).removeTextChangedListener(editPhoneTextWatcher);
    editPhoneTextWatcher = null;
    editPhoneView = null;

    // Clearing the listeners drops the views' references to the fragment through these callbacks.
    areaView.setOnClickListener(null);
    areaView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    addPeerView.setOnClickListener(null);
    addPeerView = null;
  }
}
