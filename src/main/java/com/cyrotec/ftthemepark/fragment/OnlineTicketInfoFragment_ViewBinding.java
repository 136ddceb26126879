package com.cyrotec.ftthemepark.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class OnlineTicketInfoFragment$$ViewBinder<T extends OnlineTicketInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when an id is missing. A layout lacking any one
    // of these views therefore breaks the whole binding.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.lv_tickets, "field 'lv_tickets'");
    target.lv_tickets = finder.castView(view, R.id.lv_tickets, "field 'lv_tickets'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'tv_comfirm'");
    target.tv_comfirm = finder.castView(view, R.id.tv_comfirm, "field 'tv_comfirm'");
    view = finder.findRequiredView(source, R.id.layout_partent, "field 'layout_partent'");
    target.layout_partent = finder.castView(view, R.id.layout_partent, "field 'layout_partent'");
    view = finder.findRequiredView(source, R.id.tv_totalprice, "field 'tv_totalprice'");
    target.tv_totalprice = finder.castView(view, R.id.tv_totalprice, "field 'tv_totalprice'");
    view = finder.findRequiredView(source, R.id.tv_park, "field 'tv_park'");
    target.tv_park = finder.castView(view, R.id.tv_park, "field 'tv_park'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.et_idnum, "field 'et_idnum'");
    target.et_idnum = finder.castView(view, R.id.et_idnum, "field 'et_idnum'");
    view = finder.findRequiredView(source, R.id.layout_sfz, "field 'layout_sfz'");
    target.layout_sfz = finder.castView(view, R.id.layout_sfz, "field 'layout_sfz'");
  }

  @Override public void unbind(T target) {
    target.tv_date = null;
    target.lv_tickets = null;
    target.scrollview = null;
    target.tv_comfirm = null;
    target.layout_partent = null;
    target.tv_totalprice = null;
    target.tv_park = null;
    target.edit_phone = null;
    target.et_idnum = null;
    target.layout_sfz = null;
  }
}
