/*
 * Binds five HomeFragment views into its fields and clears them on unbind: a ConvenientBanner, an
 * AppBarLayout, a Toolbar, a FloatingActionButton and a Button. Three fields are named differently
 * from their ids: mConvenientBanner comes from convenientBanner, mToolbar from toolbar and
 * mFloatingActionButton from fab. No listeners are attached here. unbind works once and then
 * throws.
 */
package com.cyrotec.ftthemepark.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * A missing id or wrong type throws partway through, leaving the fields bound so far set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.convenientBanner, "field 'mConvenientBanner'");
    target.mConvenientBanner = Utils.castView(view, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.app_bar, "field 'app_bar'");
    target.app_bar = Utils.castView(view, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // The cast checks against the support-library Toolbar imported here. An android.widget.Toolbar
    // in the layout is a different class and would fail the cast.
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.drag_btn, "field 'drag_btn'");
    target.drag_btn = Utils.castView(view, R.id.drag_btn, "field 'drag_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Rejects a repeated unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientBanner = null;
    target.app_bar = null;
    target.mToolbar = null;
    target.mFloatingActionButton = null;
    target.drag_btn = null;
  }
}
