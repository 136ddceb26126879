/*
 * Binds four views of ProjectInfoActivity after the superclass binds its base views: each is
 * looked up as a required view by id and cast into the matching activity field, so a missing id
 * fails at bind time. unbind calls the superclass first and then sets all four fields back to
 * null, leaving no view references after the activity unbinds.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity$$ViewBinder;

public class ProjectInfoActivity$$ViewBinder<T extends ProjectInfoActivity> extends BaseToolAppCompatActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'");
    target.collapsing_toolbar_layout = finder.castView(view, R.id.collapsing_toolbar_layout, "field 'collapsing_toolbar_layout'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findRequiredView(source, R.id.btn_write, "field 'btn_write'");
    target.btn_write = finder.castView(view, R.id.btn_write, "field 'btn_write'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.collapsing_toolbar_layout = null;
    target.convenientBanner = null;
    target.fab = null;
    target.btn_write = null;
  }
}
