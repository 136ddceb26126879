/*
 * Binds the activity's toolbar from the layout and later clears it: the constructors look up the
 * required Toolbar under a root view, the decor view by default, and unbind nulls it, failing if
 * called twice.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class DownMyPhotoCodeActivity_ViewBinding implements Unbinder {
    private DownMyPhotoCodeActivity activity;

    @UiThread
    public DownMyPhotoCodeActivity_ViewBinding(DownMyPhotoCodeActivity activity)
    {
        this(activity,activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DownMyPhotoCodeActivity activity = this.activity;
        if(activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.toolbar = null;
    }

    @UiThread
    public DownMyPhotoCodeActivity_ViewBinding(DownMyPhotoCodeActivity activity,View rootView)
    {
        this.activity = activity;

        // Fails with an error naming the toolbar field when no Toolbar with this id is under
        // rootView.
        activity.toolbar = Utils.findRequiredViewAsType(rootView,R.id.toolbar,"field 'toolbar'",Toolbar.class);

    }
}
