/*
 * Binds the required top_view of a DiscoveryHomeFragment after the superclass binds its own views,
 * and clears it again in unbind; the target field doubles as a one-shot guard.
 */
package com.cyrotec.ftthemepark.discovery;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment_ViewBinding;

public class DiscoveryHomeFragment_ViewBinding extends BaseLoadDataHttpFragment_ViewBinding {

    private DiscoveryHomeFragment target;

    @UiThread
    public DiscoveryHomeFragment_ViewBinding(DiscoveryHomeFragment target, View source) {
        super(target, source);

        this.target = target;

        target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    }

    @Override
    public void unbind() {
        DiscoveryHomeFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can only be
        // cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.top_view = null;

        super.unbind();
    }
}
