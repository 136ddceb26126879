/*
 * Connects the right title view of AlbumSelectActivity to cancelSelect through ButterKnife, on top
 * of the bindings the toolbar base binding makes in super. unbind clears this class's target and
 * listener before delegating, and calling unbind a second time throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity_ViewBinding;

public class AlbumSelectActivity_ViewBinding extends BaseToolBarActivity_ViewBinding {
    private AlbumSelectActivity target;

    private View viewTvRight;

    @UiThread
    public AlbumSelectActivity_ViewBinding(AlbumSelectActivity target) {
        // Uses the window's decor view as the root, so tv_right is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlbumSelectActivity_ViewBinding(final AlbumSelectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'cancelSelect'");
        viewTvRight = view;
        // DebouncingOnClickListener ignores a rapid repeat tap, so a double tap calls cancelSelect
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSelect();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewTvRight.setOnClickListener(null);
        viewTvRight = null;

        super.unbind();
    }
}
