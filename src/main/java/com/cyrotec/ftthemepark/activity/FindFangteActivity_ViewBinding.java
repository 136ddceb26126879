/*
 * Binds FindFangteActivity's bus, drive and walk layouts, its select text and a WebView after the
 * base bindings. Each view is found and type-checked with findRequiredView and castView. unbind
 * nulls these five fields, then calls the base unbind; a second unbind throws.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class FindFangteActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private FindFangteActivity target;

  @UiThread
  public FindFangteActivity_ViewBinding(final FindFangteActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Any id missing from the layout throws here with the field named in the message, so none of
    // the five fields is null after a successful bind.
    view = Utils.findRequiredView(source, R.id.bus, "field 'bus'");
    target.bus = Utils.castView(view, R.id.bus, "field 'bus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.drive, "field 'drive'");
    target.drive = Utils.castView(view, R.id.drive, "field 'drive'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.walk, "field 'walk'");
    target.walk = Utils.castView(view, R.id.walk, "field 'walk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.web, "field 'web'");
    target.web = Utils.castView(view, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    FindFangteActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bus = null;
    target.drive = null;
    target.walk = null;
    target.select = null;
    target.web = null;

    // Base fields are cleared last.
    super.unbind();
  }
}
