package com.cyrotec.ftthemepark.picarr;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment$$ViewBinder;

public class PicItemFragment$$ViewBinder<T extends PicItemFragment> extends BaseAllDataHttpFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binding runs first, so the base class fields are bound before pic_img.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pic_img, "field 'pic_img'");
    target.pic_img = finder.castView(view, R.id.pic_img, "field 'pic_img'");
  }

  @Override public void unbind(T target) {
    // The parent fields are cleared before pic_img.
    super.unbind(target);

    target.pic_img = null;
  }
}
