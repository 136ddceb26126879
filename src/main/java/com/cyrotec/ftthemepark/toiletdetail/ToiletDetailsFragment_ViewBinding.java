/*
 * Binds the toilet details fragment's views from an inflated layout into its fields, and clears
 * them again. The constructor lets the parent binding bind its own views first. It then looks up
 * each required view by resource ID and casts it to the field's type. A missing or wrong-typed
 * view makes the lookup throw, with a message that names the field. unbind nulls the same fields
 * and then hands off to the parent's unbind, so it may run only once per binding.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;

public class ToiletDetailsFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private ToiletDetailsFragment target;

  @UiThread
  public ToiletDetailsFragment_ViewBinding(ToiletDetailsFragment target, View source) {
    // The parent binds its shared views before this class fills in the screen-specific fields.
    super(target, source);
    this.target = target;

    // Each lookup is required, so a layout without this ID fails here rather than leaving the
    // field null.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
    target.tvProjectDes = Utils.findRequiredViewAsType(source, R.id.tv_project_des, "field 'tvProjectDes'", TextView.class);
    target.vgService = Utils.findRequiredViewAsType(source, R.id.group_service, "field 'vgService'", Group.class);
    target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
    target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
  }

  @Override
  public void unbind() {
    ToiletDetailsFragment target = this.target;
    // A second unbind call throws instead of silently nulling fields on a fragment that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.tvBannerIndex = null;
    target.ntScrollView = null;
    target.toolbarGradient = null;
    target.tvItemName = null;
    target.tvItemDes = null;
    target.tvProjectDes = null;
    target.vgService = null;
    target.mapGroup = null;
    target.ivMap = null;
    target.tvMap = null;

    // The parent is cleared last, mirroring the constructor, which bound the parent first.
    super.unbind();
  }
}
