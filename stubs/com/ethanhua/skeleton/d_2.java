/*
 * Replacement for Skeleton (com.ethanhua.skeleton), which no registry serves: Skeleton under
 * the short names the app's callers use: b(view) is bind(view).
 */
package com.ethanhua.skeleton;

import android.view.View;

public class d_2 {

    public static e_2.Builder b(View view) {
        return Skeleton.bind(view);
    }
}
