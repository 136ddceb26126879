package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class ShopParkDetailFragment$$ViewBinder<T extends ShopParkDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'mConvenientBanner'");
    target.mConvenientBanner = finder.castView(view, R.id.convenientBanner, "field 'mConvenientBanner'");
    view = finder.findRequiredView(source, R.id.recycle_info, "field 'recycle_info'");
    target.recycle_info = finder.castView(view, R.id.recycle_info, "field 'recycle_info'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view = finder.findRequiredView(source, R.id.text_describe, "field 'text_describe'");
    target.text_describe = finder.castView(view, R.id.text_describe, "field 'text_describe'");
    view = finder.findRequiredView(source, R.id.text_between_price, "field 'between_price'");
    target.between_price = finder.castView(view, R.id.text_between_price, "field 'between_price'");
    view = finder.findRequiredView(source, R.id.text_stock_status, "field 'stock_status'");
    target.stock_status = finder.castView(view, R.id.text_stock_status, "field 'stock_status'");
    view = finder.findRequiredView(source, R.id.text_park, "field 'text_park'");
    target.text_park = finder.castView(view, R.id.text_park, "field 'text_park'");
    view = finder.findRequiredView(source, R.id.tv_choice, "field 'tv_choice'");
    target.tv_choice = finder.castView(view, R.id.tv_choice, "field 'tv_choice'");
    view = finder.findRequiredView(source, R.id.layout_choice, "field 'layout_choice'");
    target.layout_choice = finder.castView(view, R.id.layout_choice, "field 'layout_choice'");
  }

  @Override public void unbind(T target) {
    target.mConvenientBanner = null;
    target.recycle_info = null;
    target.webview = null;
    target.tv_buy = null;
    target.text_describe = null;
    target.between_price = null;
    target.stock_status = null;
    target.text_park = null;
    target.tv_choice = null;
    target.layout_choice = null;
  }
}
