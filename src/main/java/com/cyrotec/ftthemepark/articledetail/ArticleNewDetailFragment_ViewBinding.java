/*
 * Looks up the fragment's web view, progress bar and close button in the given root view and
 * stores them in its fields. findRequiredViewAsType fails when an id is missing or the view has a
 * different type.
 */
package com.cyrotec.ftthemepark.articledetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class ArticleNewDetailFragment_ViewBinding implements Unbinder {
    private ArticleNewDetailFragment target;

    @UiThread
    public ArticleNewDetailFragment_ViewBinding(ArticleNewDetailFragment target, View source) {
        this.target = target;

        // source must be the fragment's inflated layout, and it must contain all three ids.
        target.webArticle = Utils.findRequiredViewAsType(source, R.id.article_detail_web, "field 'webArticle'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleNewDetailFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webArticle = null;
        target.progressBar = null;
        target.ivClose = null;
    }
}
