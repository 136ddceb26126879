/*
 * Replacement for Skeleton (com.ethanhua.skeleton), which no registry serves: starts
 * building the placeholder for a view.
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
