package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the six views of DeliStoreFragment by id. findRequiredView throws if the layout lacks any
 * of these ids.
 */
public class DeliStoreFragment$$ViewBinder<T extends DeliStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.iv_pic, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.tv_officetime, "field 'tv_officetime'");
    target.tv_officetime = finder.castView(view, R.id.tv_officetime, "field 'tv_officetime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'");
    target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
    view = finder.findRequiredView(source, R.id.come_btn, "field 'come_btn'");
    target.come_btn = finder.castView(view, R.id.come_btn, "field 'come_btn'");
  }

  /**
   * Clears every view reference so the fragment holds no views once they are unbound.
   */
  @Override public void unbind(T target) {
    target.convenientBanner = null;
    target.tv_officetime = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_buy = null;
    target.come_btn = null;
  }
}
