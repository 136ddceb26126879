/*
 * Replacement for ConvenientBanner (com.bigkoo.convenientbanner), which no registry serves: makes
 * the holder of each banner page, in either of two forms: createHolder(itemView) with the layout of
 * getLayoutId(), or createHolder() for a holder that builds its own page view.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator<T> {

    default T createHolder() {
        return null;
    }

    default Holder createHolder(View itemView) {
        return null;
    }

    /** 0 when the holder builds its own page view. */
    default int getLayoutId() {
        return 0;
    }
}
