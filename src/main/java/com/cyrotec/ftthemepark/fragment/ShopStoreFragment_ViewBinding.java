package com.cyrotec.ftthemepark.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;

public class ShopStoreFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.fragment.ShopStoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from the layout; castView checks that the view
    // is the field's type.
    target.convenientBanner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'convenientBanner'"), R.id.iv_pic, "field 'convenientBanner'");
    target.tv_officetime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_officetime, "field 'tv_officetime'"), R.id.tv_officetime, "field 'tv_officetime'");
    target.tv_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'"), R.id.tv_detail, "field 'tv_detail'");
    target.tv_buy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy'"), R.id.tv_buy, "field 'tv_buy'");
  }

  @Override
  public void unbind(T target) {
    target.convenientBanner = null;
    target.tv_officetime = null;
    target.tv_address = null;
    target.tv_detail = null;
    target.tv_buy = null;
  }
}
