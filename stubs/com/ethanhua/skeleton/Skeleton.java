/*
 * Replacement for Skeleton (com.ethanhua.skeleton), which no registry serves: starts
 * building the placeholder for a view.
 */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static e_2.Builder bind(View view) {
        return new e_2.Builder(view);
    }
}
