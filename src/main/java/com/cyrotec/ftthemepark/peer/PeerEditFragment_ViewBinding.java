/*
 * Connects PeerEditFragment's annotated fields and click methods to its layout. The constructor
 * finds each required view in source and stores it on the fragment, and for the area, card type
 * and save views it installs listeners that call switchPhoneArea, switchCardType and editPeer. It
 * keeps those three views so that unbind can remove their listeners. unbind clears the fragment's
 * view fields and can run only once.
 */
package com.cyrotec.ftthemepark.peer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class PeerEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether unbind has already run.
   */
  private PeerEditFragment target;

  private View editPeerView;

  private View cardTypeView;

  private View areaView;

  @UiThread
  public PeerEditFragment_ViewBinding(final PeerEditFragment target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_idcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'edit_idcard'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    // This view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'switchPhoneArea'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    areaView = view;
    // The debouncing listener drops clicks that come in rapid succession, so one tap opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPhoneArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardType, "field 'tv_cardType' and method 'switchCardType'");
    target.tv_cardType = Utils.castView(view, R.id.tv_cardType, "field 'tv_cardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCardType();
      }
    });
    // The save button has no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_editPeer, "method 'editPeer'");
    editPeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPeer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeerEditFragment target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_idcard = null;
    target.edit_phone = null;
    target.tv_area = null;
    target.tv_cardType = null;

    // Removing the listeners means these views no longer hold the fragment through their
    // listeners.
    areaView.setOnClickListener(null);
    areaView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    editPeerView.setOnClickListener(null);
    editPeerView = null;
  }
}
