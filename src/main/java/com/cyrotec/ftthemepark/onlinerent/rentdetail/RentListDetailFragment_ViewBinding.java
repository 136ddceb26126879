/*
 * Connects RentListDetailFragment's view fields and its viewClick handler to views in the inflated
 * layout, and undoes this on unbind. The constructor looks up each id in source and assigns the
 * cast view to the matching target field. The five clickable views get a DebouncingOnClickListener
 * that forwards to viewClick, and each of these views is kept in a field so unbind can remove its
 * listener. unbind clears the target fields and listeners before calling the base unbind, and a
 * second call throws.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.GradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.NoScrollWebView;

public class RentListDetailFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null here means the bindings were already cleared.
   */
  private RentListDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View rentRuleView;

  private View mapImgView;

  private View storeNameView;

  private View confirmView;

  private View storeNameTitleView;

  @UiThread
  public RentListDetailFragment_ViewBinding(final RentListDetailFragment target, View source) {
    // The base class binds its own fields first, so the fragment's inherited views are ready as
    // well.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, so the layout must contain every id listed here.
    target.scroll_layout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scroll_layout'", RelativeLayout.class);
    target.scollView = Utils.findRequiredViewAsType(source, R.id.scollView, "field 'scollView'", NestedScrollView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_priceTip = Utils.findRequiredViewAsType(source, R.id.tv_priceTip, "field 'tv_priceTip'", TextView.class);
    target.rent_name = Utils.findRequiredViewAsType(source, R.id.rent_name, "field 'rent_name'", TextView.class);
    // Views that have both a field and a click handler are looked up once, cast into the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.rent_rule, "field 'rent_rule' and method 'viewClick'");
    target.rent_rule = Utils.castView(view, R.id.rent_rule, "field 'rent_rule'", TextView.class);
    rentRuleView = view;
    // The debouncing listener drops taps that come too close together, so viewClick does not open
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rent_tag_list = Utils.findRequiredViewAsType(source, R.id.rent_tag_list, "field 'rent_tag_list'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.map_img, "field 'map_img' and method 'viewClick'");
    target.map_img = Utils.castView(view, R.id.map_img, "field 'map_img'", ImageView.class);
    mapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.storeName, "field 'storeName' and method 'viewClick'");
    target.storeName = Utils.castView(view, R.id.storeName, "field 'storeName'", TextView.class);
    storeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rent_rude_web = Utils.findRequiredViewAsType(source, R.id.rent_rude_web, "field 'rent_rude_web'", NoScrollWebView.class);
    target.toolbarGradient = Utils.findRequiredViewAsType(source, R.id.toolbar_gradient, "field 'toolbarGradient'", GradientToolbar.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'viewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // storeName_title has a click handler but no field, so it is only stored for unbind.
    view = Utils.findRequiredView(source, R.id.storeName_title, "method 'viewClick'");
    storeNameTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RentListDetailFragment target = this.target;
    // Guards against a second unbind, once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_layout = null;
    target.scollView = null;
    target.convenientBanner = null;
    target.ll_price = null;
    target.tv_price = null;
    target.tv_priceTip = null;
    target.rent_name = null;
    target.rent_rule = null;
    target.rent_tag_list = null;
    target.map_img = null;
    target.store_layout = null;
    target.storeName = null;
    target.rent_rude_web = null;
    target.toolbarGradient = null;
    target.bottom_layout = null;
    target.tv_amount = null;
    target.tv_confirm = null;

    // Listeners are removed so the views no longer refer to the fragment after unbind.
    rentRuleView.setOnClickListener(null);
    rentRuleView = null;
    mapImgView.setOnClickListener(null);
    mapImgView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    storeNameTitleView.setOnClickListener(null);
    storeNameTitleView = null;

    // Base-class fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
