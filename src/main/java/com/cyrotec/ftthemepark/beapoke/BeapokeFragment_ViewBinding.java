package com.cyrotec.ftthemepark.beapoke;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;

/**
 * Binds views by id. findRequiredView fails if fragment_beapoke_result lacks any of these ids, so
 * every one must exist there.
 */
public class BeapokeFragment$$ViewBinder<T extends BeapokeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.result_img, "field 'result_img'");
    target.result_img = finder.castView(view, R.id.result_img, "field 'result_img'");
    view = finder.findRequiredView(source, R.id.beapoke_txt, "field 'beapoke_txt'");
    target.beapoke_txt = finder.castView(view, R.id.beapoke_txt, "field 'beapoke_txt'");
    view = finder.findRequiredView(source, R.id.beapoke_content, "field 'beapoke_content'");
    target.beapoke_content = finder.castView(view, R.id.beapoke_content, "field 'beapoke_content'");
    view = finder.findRequiredView(source, R.id.bt_look, "field 'bt_look' and method 'click'");
    target.bt_look = finder.castView(view, R.id.bt_look, "field 'bt_look'");
    // Both buttons reach the fragment's single click method through separate debouncing listeners.
    view.setOnClickListener(new LookClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'click'");
    target.bt_continue = finder.castView(view, R.id.bt_continue, "field 'bt_continue'");
    view.setOnClickListener(new ContinueClickListener(this, target));
    view = finder.findRequiredView(source, R.id.content_linear, "field 'content_linear'");
    target.content_linear = finder.castView(view, R.id.content_linear, "field 'content_linear'");
    view = finder.findRequiredView(source, R.id.err_txt, "field 'err_txt'");
    target.err_txt = finder.castView(view, R.id.err_txt, "field 'err_txt'");
  }

  /**
   * Nulls every bound view so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.result_img = null;
    target.beapoke_txt = null;
    target.beapoke_content = null;
    target.bt_look = null;
    target.bt_continue = null;
    target.content_linear = null;
    target.err_txt = null;
  }
}
