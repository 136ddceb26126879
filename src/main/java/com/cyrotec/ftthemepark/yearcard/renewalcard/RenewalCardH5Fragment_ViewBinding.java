/*
 * Binds the two views that the renewal fragment declares with @BindView. The constructor looks up
 * each view by id and requires its type, and unbind clears them again.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class RenewalCardH5Fragment_ViewBinding implements Unbinder {

    private RenewalCardH5Fragment target;

    @UiThread
    public RenewalCardH5Fragment_ViewBinding(RenewalCardH5Fragment target, View source) {
        this.target = target;

        target.renewal_web = Utils.findRequiredViewAsType(source, R.id.renewal_web, "field 'renewal_web'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalCardH5Fragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both view fields are set back to null, so the fragment cannot reach views that have been
        // released.
        target.renewal_web = null;
        target.progressBar = null;
    }
}
