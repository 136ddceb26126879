/*
 * Binds the fragment's view fields to the inflated layout and clears them again. The constructor
 * first lets the base binding handle its own fields, then looks up each id in source through
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind
 * sets the same fields to null, refuses a second call and calls the base unbind last. A new
 * @BindView field in the fragment needs a matching lookup here and a matching null in unbind.
 */
package com.cyrotec.ftthemepark.shopdetail;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class ShopDetailsFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
	/**
	 * Held from construction until unbind; a null value means the bindings have already been
	 * cleared.
	 */
	private ShopDetailsFragment target;

	@UiThread
	public ShopDetailsFragment_ViewBinding(ShopDetailsFragment target, View source) {
		super(target, source);
		
		this.target = target;

		target.ntScrollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'ntScrollView'", NestedScrollView.class);
		target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", CollectGradientToolbar.class);
		target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
		target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
		target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
		target.tvItemDes = Utils.findRequiredViewAsType(source, R.id.tv_item_des, "field 'tvItemDes'", TextView.class);
		target.mapGroup = Utils.findRequiredViewAsType(source, R.id.gp_map, "field 'mapGroup'", Group.class);
		target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map_icon, "field 'ivMap'", ImageView.class);
		target.tvMap = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tvMap'", TextView.class);
		target.llnotices = Utils.findRequiredViewAsType(source, R.id.notices, "field 'llnotices'", LinearLayout.class);
		target.tagTime = Utils.findRequiredViewAsType(source, R.id.tag_time, "field 'tagTime'", TagFlowLayout.class);
		target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
		// bgInfo is a plain View, so it uses findRequiredView with no type check.
		target.bgInfo = Utils.findRequiredView(source, R.id.info_bg, "field 'bgInfo'");
		target.vgWeb = Utils.findRequiredViewAsType(source, R.id.vg_web, "field 'vgWeb'", ViewGroup.class);
		target.webLoading = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'webLoading'", ViewGroup.class);
		target.webView = Utils.findRequiredViewAsType(source, R.id.web_description, "field 'webView'", X5WebView.class);
	}

	@Override
	public void unbind() {
		ShopDetailsFragment target = this.target;
		// A second unbind throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ntScrollView = null;
		target.toolbarGradient = null;
		target.convenientBanner = null;
		target.tvBannerIndex = null;
		target.tvItemName = null;
		target.tvItemDes = null;
		target.mapGroup = null;
		target.ivMap = null;
		target.tvMap = null;
		target.llnotices = null;
		target.tagTime = null;
		target.clInfo = null;
		target.bgInfo = null;
		target.vgWeb = null;
		target.webLoading = null;
		target.webView = null;

		// The base binding is cleared last, after this class's own fields.
		super.unbind();
	}
}
