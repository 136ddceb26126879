/*
 * Binds the rent-list fragment's views by id into its fields, on top of the bindings its base
 * class already makes. The constructor looks up each required view in the source view and stores
 * it on the target fragment. `unbind` clears those fields and then hands off to the base class.
 * Calling `unbind` a second time throws, because `target` is already null.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class RentListFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills in; set to null by `unbind`, which marks the binding
   * as cleared.
   */
  private RentListFragment target;

  @UiThread
  public RentListFragment_ViewBinding(RentListFragment target, View source) {
    // The base binding runs first, so its views are bound before the ones below.
    super(target, source);

    this.target = target;

    // `findRequiredViewAsType` fails at once if an id is missing from the layout or the view has a
    // different type, so a layout change surfaces here rather than as a later null.
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.park_name_text = Utils.findRequiredViewAsType(source, R.id.park_name_text, "field 'park_name_text'", TextView.class);
    target.rent_list_top_pic_banner = Utils.findRequiredViewAsType(source, R.id.rent_list_top_pic_banner, "field 'rent_list_top_pic_banner'", ConvenientBanner.class);
    target.tablayout_view = Utils.findRequiredViewAsType(source, R.id.tablayout_view, "field 'tablayout_view'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rl_view_pager = Utils.findRequiredViewAsType(source, R.id.rl_view_pager, "field 'rl_view_pager'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RentListFragment target = this.target;
    // A second `unbind` call fails here instead of clearing an already-cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorlayout = null;
    target.toolbar = null;
    target.titleCenter = null;
    target.appBarLayout = null;
    target.park_name_text = null;
    target.rent_list_top_pic_banner = null;
    target.tablayout_view = null;
    target.tablayout = null;
    target.viewpager = null;
    target.rl_view_pager = null;

    // Own fields are nulled before delegating, so the base class clears its bindings last.
    super.unbind();
  }
}
