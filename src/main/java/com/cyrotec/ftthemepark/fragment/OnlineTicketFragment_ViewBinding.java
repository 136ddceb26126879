package com.cyrotec.ftthemepark.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class OnlineTicketFragment$$ViewBinder<T extends OnlineTicketFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView throws if the id is absent, and castView throws if
   * the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next'");
    target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.layout_nofidetail, "field 'layout_nofidetail'");
    target.layout_nofidetail = (LinearLayout) finder.castView(view, R.id.layout_nofidetail, "field 'layout_nofidetail'");
    view = finder.findRequiredView(source, R.id.layout_nofititle, "field 'layout_nofititle'");
    target.layout_nofititle = (LinearLayout) finder.castView(view, R.id.layout_nofititle, "field 'layout_nofititle'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'iv_expand'");
    target.iv_expand = (ImageView) finder.castView(view, R.id.iv_expand, "field 'iv_expand'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = (AppCompatCheckBox) finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.text_tips, "field 'text_tips'");
    target.text_tips = (TextView) finder.castView(view, R.id.text_tips, "field 'text_tips'");
  }

  /**
   * Clearing the fields lets late callbacks see text_tips as null and skip touching a view that is
   * gone.
   */
  @Override public void unbind(T target) {
    target.tv_next = null;
    target.tv_date = null;
    target.layout_nofidetail = null;
    target.layout_nofititle = null;
    target.iv_expand = null;
    target.checkBox = null;
    target.text_tips = null;
  }
}
