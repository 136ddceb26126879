/*
 * Wires PersonalFragment to its layout with Butter Knife. The constructor looks up each required
 * view under source, casts it to the field's type and assigns it, then attaches click forwarding
 * for the six ids in the fragment's OnClick list. unbind clears the view fields so the fragment no
 * longer holds the view tree. The constructor must run on the inflated view before the fragment
 * reads any bound field, and unbind may run only once per binding.
 */
package com.cyrotec.ftthemepark.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.CircularImage;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in the message. castView throws likewise when the view has a different type.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = Utils.castView(view, R.id.title_center, "field 'titleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_view_id, "field 'mBgViewId'");
    target.mBgViewId = Utils.castView(view, R.id.bg_view_id, "field 'mBgViewId'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.login_txt, "field 'login_txt' and method 'skipIntent'");
    target.login_txt = Utils.castView(view, R.id.login_txt, "field 'login_txt'", TextView.class);
    // Each listener calls skipIntent with the tapped view, so login_txt and head_img serve both as
    // bound fields and as click targets. DebouncingOnClickListener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.descri_txt, "field 'descri_txt'");
    target.descri_txt = Utils.castView(view, R.id.descri_txt, "field 'descri_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'skipIntent'");
    target.head_img = Utils.castView(view, R.id.head_img, "field 'head_img'", CircularImage.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    // These four rows get only the click handler and are not stored in any field.
    view = Utils.findRequiredView(source, R.id.order_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again. The click listeners stay on the views; only the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleCenter = null;
    target.mBgViewId = null;
    target.login_txt = null;
    target.descri_txt = null;
    target.head_img = null;
  }
}
