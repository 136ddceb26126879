/*
 * Binds LoginFragment to its layout. The constructor finds each required view under the source
 * view and casts it into the fragment's fields, attaches click listeners to six views, and reads
 * the logining_str resource. unbind clears the view fields once. findRequiredView throws if any of
 * the eight ids is missing, and castView throws if a view has the wrong type.
 */
package com.cyrotec.ftthemepark.login;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing or
    // mistyped.
    view = Utils.findRequiredView(source, R.id.lg_phone, "field 'lg_phone'");
    target.lg_phone = Utils.castView(view, R.id.lg_phone, "field 'lg_phone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.lg_pass, "field 'lg_pass'");
    target.lg_pass = Utils.castView(view, R.id.lg_pass, "field 'lg_pass'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.lg_qq, "field 'lg_qq' and method 'onClick'");
    target.lg_qq = Utils.castView(view, R.id.lg_qq, "field 'lg_qq'", AppCompatImageButton.class);
    // Each listener receives this binding and the fragment.
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lg_weibo, "field 'lg_weibo' and method 'onClick'");
    target.lg_weibo = Utils.castView(view, R.id.lg_weibo, "field 'lg_weibo'", AppCompatImageButton.class);
    view.setOnClickListener(new WeiboClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lg_weixin, "field 'lg_weixin' and method 'onClick'");
    target.lg_weixin = Utils.castView(view, R.id.lg_weixin, "field 'lg_weixin'", AppCompatImageButton.class);
    view.setOnClickListener(new WeixinClickListener(this, target));
    // lg_btn, lg_register and lg_forget only get click listeners and are not stored in fields.
    view = Utils.findRequiredView(source, R.id.lg_btn, "method 'onClick'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lg_register, "method 'onClick'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lg_forget, "method 'onClick'");
    view.setOnClickListener(new ForgetClickListener(this, target));
    // Resources come from the source view's context, so the string matches its configuration.
    Resources res = source.getContext().getResources();
    target.logining_str = res.getString(R.string.logining_str);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared; logining_str keeps its value.
    target.lg_phone = null;
    target.lg_pass = null;
    target.lg_qq = null;
    target.lg_weibo = null;
    target.lg_weixin = null;
  }
}
