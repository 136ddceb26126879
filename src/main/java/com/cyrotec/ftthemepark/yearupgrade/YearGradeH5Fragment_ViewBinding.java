/*
 * Links the fragment's view fields to the views in its inflated layout and clears them again on
 * unbind. The base class binds and unbinds its own fields first and last.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class YearGradeH5Fragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {
  private YearGradeH5Fragment target;

  @UiThread
  public YearGradeH5Fragment_ViewBinding(YearGradeH5Fragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist under the given id and to be of the given type;
    // otherwise binding fails.
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.netBtn = Utils.findRequiredViewAsType(source, R.id.net_btn, "field 'netBtn'", AppCompatButton.class);
    target.noDataId = Utils.findRequiredViewAsType(source, R.id.no_data_id, "field 'noDataId'", ViewStub.class);
    target.yearGradeWeb = Utils.findRequiredViewAsType(source, R.id.year_grade_web, "field 'yearGradeWeb'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    YearGradeH5Fragment target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView2 = null;
    target.netBtn = null;
    target.noDataId = null;
    target.yearGradeWeb = null;
    target.progressBar = null;

    // The base class unbinds after this class's fields are cleared.
    super.unbind();
  }
}
