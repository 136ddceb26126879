/*
 * Connects SearchEmptyFragment to its layout. The constructor finds the six shortcut views in the
 * given root, stores each in the matching fragment field and routes its clicks to clickContent
 * through a debouncing listener. It keeps its own reference to each view so that unbind can remove
 * those listeners after clearing the fragment's fields. unbind may run only once for each binding.
 */
package com.cyrotec.ftthemepark.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class SearchEmptyFragment_ViewBinding implements Unbinder
{
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchEmptyFragment target;

  /**
   * Kept apart from the fragment's field so the listener can still be removed after unbind clears
   * that field.
   */
  private View viewProject;

  private View viewShow;

  private View viewDining;

  private View viewShop;

  private View viewService;

  private View viewToilet;

  @UiThread
  public SearchEmptyFragment_ViewBinding(final SearchEmptyFragment target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // fails if the view is not a TextView, so a layout mismatch surfaces here at bind time.
    view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'clickContent'");
    target.project = Utils.castView(view, R.id.project, "field 'project'", TextView.class);
    viewProject = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap produces one clickContent call.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'clickContent'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", TextView.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dining, "field 'dining' and method 'clickContent'");
    target.dining = Utils.castView(view, R.id.dining, "field 'dining'", TextView.class);
    viewDining = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'clickContent'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'clickContent'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toilet, "field 'toilet' and method 'clickContent'");
    target.toilet = Utils.castView(view, R.id.toilet, "field 'toilet'", TextView.class);
    viewToilet = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.clickContent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SearchEmptyFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it keeps no references to views of a destroyed layout.
    target.project = null;
    target.show = null;
    target.dining = null;
    target.shop = null;
    target.service = null;
    target.toilet = null;

    // Removing each listener drops the view's reference back to the fragment through the click
    // callback.
    viewProject.setOnClickListener(null);
    viewProject = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewDining.setOnClickListener(null);
    viewDining = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewToilet.setOnClickListener(null);
    viewToilet = null;
  }
}
