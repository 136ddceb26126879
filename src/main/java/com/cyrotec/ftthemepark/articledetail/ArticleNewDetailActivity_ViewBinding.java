/*
 * Binds the activity's iv_right image view with ButterKnife after the base class binds its own
 * views, and clears it again on unbind, child field before parent.
 */
package com.cyrotec.ftthemepark.articledetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity_ViewBinding;

public class ArticleNewDetailActivity_ViewBinding extends StatusImmersionBaseActivity_ViewBinding {
    private ArticleNewDetailActivity target;

    @UiThread
    public ArticleNewDetailActivity_ViewBinding(ArticleNewDetailActivity target) {
        // This constructor binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleNewDetailActivity_ViewBinding(ArticleNewDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleNewDetailActivity target = this.target;
        // unbind may run only once. target is cleared first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;

        super.unbind();
    }
}
