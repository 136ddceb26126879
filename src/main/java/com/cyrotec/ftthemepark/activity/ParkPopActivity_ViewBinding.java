package com.cyrotec.ftthemepark.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

public class ParkPopActivity$$ViewBinder<T extends com.cyrotec.ftthemepark.activity.ParkPopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.text_city, "field 'text_city'");
    target.text_city = finder.castView(view, R.id.text_city, "field 'text_city'");
    view = finder.findRequiredView(source, R.id.text_comfirm, "field 'text_comfirm'");
    target.text_comfirm = finder.castView(view, R.id.text_comfirm, "field 'text_comfirm'");
    view = finder.findRequiredView(source, R.id.nowCity, "field 'nowCity'");
    target.nowCity = finder.castView(view, R.id.nowCity, "field 'nowCity'");
    view = finder.findRequiredView(source, R.id.nowPark, "field 'nowPark'");
    target.nowPark = finder.castView(view, R.id.nowPark, "field 'nowPark'");
    view = finder.findRequiredView(source, R.id.recycle_city, "field 'recycle_city'");
    target.recycle_city = finder.castView(view, R.id.recycle_city, "field 'recycle_city'");
    view = finder.findRequiredView(source, R.id.recycle_park, "field 'recycle_park'");
    target.recycle_park = finder.castView(view, R.id.recycle_park, "field 'recycle_park'");
    view = finder.findRequiredView(source, R.id.no_net_id, "field 'no_net_id'");
    target.no_net_id = finder.castView(view, R.id.no_net_id, "field 'no_net_id'");
    view = finder.findRequiredView(source, R.id.net_btn, "field 'net_btn'");
    target.net_btn = finder.castView(view, R.id.net_btn, "field 'net_btn'");
    view = finder.findRequiredView(source, R.id.data_lin, "field 'data_lin'");
    target.data_lin = finder.castView(view, R.id.data_lin, "field 'data_lin'");
  }

  @Override public void unbind(T target) {
    target.text_title = null;
    target.text_city = null;
    target.text_comfirm = null;
    target.nowCity = null;
    target.nowPark = null;
    target.recycle_city = null;
    target.recycle_park = null;
    target.no_net_id = null;
    target.net_btn = null;
    target.data_lin = null;
  }
}
