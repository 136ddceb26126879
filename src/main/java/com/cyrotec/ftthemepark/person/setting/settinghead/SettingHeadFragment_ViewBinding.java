/*
 * Butter Knife binding that assigns the fragment's iv_head ImageView and rcv_head RecyclerView
 * from the inflated view, and sets both fields back to null on unbind.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SettingHeadFragment_ViewBinding implements Unbinder {
  private SettingHeadFragment target;

  @UiThread
  public SettingHeadFragment_ViewBinding(SettingHeadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong type, so layout
    // mistakes show up as soon as the fragment binds.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeadIcon'", ImageView.class);
    target.rcvHeadIcon = Utils.findRequiredViewAsType(source, R.id.rcv_head, "field 'rcvHeadIcon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingHeadFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.rcvHeadIcon = null;
  }
}
