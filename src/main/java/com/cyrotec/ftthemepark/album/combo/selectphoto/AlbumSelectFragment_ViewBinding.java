/*
 * Binds AlbumSelectFragment's grid and confirm-label fields and routes clicks on tv_confirm and
 * tv_preview to its single onClick, which tells them apart by view id. unbind nulls the fragment's
 * view fields and removes both listeners so the fragment no longer holds the destroyed views.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.cyrotec.ftthemepark.album.combo.selectphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrotec.ftthemepark.R;

public class AlbumSelectFragment_ViewBinding implements Unbinder {
    private AlbumSelectFragment target;

    private View viewTvConfirm;
    private View viewTvPreview;

    @UiThread
    public AlbumSelectFragment_ViewBinding(final AlbumSelectFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is missing from the layout, and the message names
        // the field or method involved.
        target.rcvAlbum = Utils.findRequiredViewAsType(source, R.id.rcv_album, "field 'rcvAlbum'", RecyclerView.class);
        // tv_confirm is both a field and a click target, so one lookup serves both the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
        viewTvPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the fragment's view fields
        // can still be nulled after this.target is null.
        AlbumSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvAlbum = null;
        target.tvConfirm = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewTvPreview.setOnClickListener(null);
        viewTvPreview = null;
    }
}
