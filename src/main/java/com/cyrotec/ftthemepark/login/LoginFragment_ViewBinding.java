package com.cyrotec.ftthemepark.login;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cyrotec.ftthemepark.R;

public class LoginFragment$$ViewBinder<T extends com.cyrotec.ftthemepark.login.LoginFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lg_phone, "field 'lg_phone'");
    target.lg_phone = finder.castView(view, R.id.lg_phone, "field 'lg_phone'");
    view = finder.findRequiredView(source, R.id.lg_pass, "field 'lg_pass'");
    target.lg_pass = finder.castView(view, R.id.lg_pass, "field 'lg_pass'");
    view = finder.findRequiredView(source, R.id.lg_qq, "field 'lg_qq' and method 'onClick'");
    target.lg_qq = finder.castView(view, R.id.lg_qq, "field 'lg_qq'");
    view.setOnClickListener(new QqClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_weibo, "field 'lg_weibo' and method 'onClick'");
    target.lg_weibo = finder.castView(view, R.id.lg_weibo, "field 'lg_weibo'");
    view.setOnClickListener(new WeiboClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_weixin, "field 'lg_weixin' and method 'onClick'");
    target.lg_weixin = finder.castView(view, R.id.lg_weixin, "field 'lg_weixin'");
    view.setOnClickListener(new WeixinClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_btn, "method 'onClick'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_register, "method 'onClick'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lg_forget, "method 'onClick'");
    view.setOnClickListener(new ForgetClickListener(this, target));
    Resources res = finder.getContext(source).getResources();
    target.logining_str = res.getString(R.string.logining_str);
  }

  @Override public void unbind(T target) {
    target.lg_phone = null;
    target.lg_pass = null;
    target.lg_qq = null;
    target.lg_weibo = null;
    target.lg_weixin = null;
  }
}
