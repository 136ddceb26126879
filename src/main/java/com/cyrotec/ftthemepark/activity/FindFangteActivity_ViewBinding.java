package com.cyrotec.ftthemepark.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class FindFangteActivity$$ViewBinder<T extends FindFangteActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.bus, "field 'bus'");
    target.bus = finder.castView(view, R.id.bus, "field 'bus'");
    view = finder.findRequiredView(source, R.id.drive, "field 'drive'");
    target.drive = finder.castView(view, R.id.drive, "field 'drive'");
    view = finder.findRequiredView(source, R.id.walk, "field 'walk'");
    target.walk = finder.castView(view, R.id.walk, "field 'walk'");
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.bus = null;
    target.drive = null;
    target.walk = null;
    target.select = null;
    target.web = null;
  }
}
