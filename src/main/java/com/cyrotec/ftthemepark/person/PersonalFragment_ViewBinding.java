package com.cyrotec.ftthemepark.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyrotec.ftthemepark.R;

/**
 * Binds the annotated views and the click handler. Every view is required, so a layout without one
 * of these ids fails in bind with an exception naming the field.
 */
public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.bg_view_id, "field 'mBgViewId'");
    target.mBgViewId = finder.castView(view, R.id.bg_view_id, "field 'mBgViewId'");
    view = finder.findRequiredView(source, R.id.login_txt, "field 'login_txt' and method 'skipIntent'");
    target.login_txt = finder.castView(view, R.id.login_txt, "field 'login_txt'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // triggers skipIntent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.descri_txt, "field 'descri_txt'");
    target.descri_txt = finder.castView(view, R.id.descri_txt, "field 'descri_txt'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'skipIntent'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    // These rows have no field. Only their click handler is bound, and it goes to the same
    // skipIntent as the others.
    view = finder.findRequiredView(source, R.id.order_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.project_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.about_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_view_per, "method 'skipIntent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.skipIntent(v);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.titleCenter = null;
    target.mBgViewId = null;
    target.login_txt = null;
    target.descri_txt = null;
    target.head_img = null;
  }
}
