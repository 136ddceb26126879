/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: the
 * holder of one banner page. Made with its page view (the creator inflates getLayoutId()), it
 * finds its views in initView; made with no view, it builds the page in createView. updateUI
 * shows an item on the page.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public abstract class Holder<T> {

    public View itemView;

    protected Holder() {
    }

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected void initView(View itemView) {
    }

    /** Builds the page view of a holder made without one. */
    public View createView(Context context) {
        return itemView;
    }

    public abstract void updateUI(T data);
}
