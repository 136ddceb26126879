/*
 * Binds the activity's map view: after the base binding runs, the constructor looks up R.id.map in
 * the source view, casts it to MapView and stores it in mapview. unbind clears that field and then
 * unbinds the base; a second unbind throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity_ViewBinding;

public class ProjectMapActivity_ViewBinding extends BaseToolAppCompatActivity_ViewBinding {
  private ProjectMapActivity target;

  @UiThread
  public ProjectMapActivity_ViewBinding(final ProjectMapActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.map, "field 'mapview'");
    target.mapview = Utils.castView(view, R.id.map, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    ProjectMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;

    super.unbind();
  }
}
