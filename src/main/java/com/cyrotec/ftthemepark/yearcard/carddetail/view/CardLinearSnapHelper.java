/*
 * Wraps LinearSnapHelper so snapping can be switched off at runtime through a public flag.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/*
 * RecyclerView snap helper
 */
public class CardLinearSnapHelper  extends LinearSnapHelper {

    /* when true, no snap distance is applied */
    public boolean snapDisabled = false;

    /**
     * Returns the x and y offsets still needed to settle on targetView.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A {0, 0} result asks for no further scroll, so the list stays where the fling or drag
        // left it.
        return snapDisabled ? new int[]{0, 0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

}
