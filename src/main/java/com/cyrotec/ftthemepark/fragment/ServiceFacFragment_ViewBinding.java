/*
 * Connects ServiceFacFragment's expand_listview field to the ExpandableListView with id
 * expand_listview in the inflated layout, and clears the field again on unbind.
 */
package com.cyrotec.ftthemepark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class ServiceFacFragment_ViewBinding implements Unbinder {
  private ServiceFacFragment target;

  @UiThread
  public ServiceFacFragment_ViewBinding(final ServiceFacFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an ExpandableListView, naming the field in the error
    // message.
    view = Utils.findRequiredView(source, R.id.expand_listview, "field 'expand_listview'");
    target.expand_listview = Utils.castView(view, R.id.expand_listview, "field 'expand_listview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFacFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_listview = null;
  }
}
