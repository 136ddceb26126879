/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: the entry
 * point, init from a fragment or an activity.
 */
package com.permissionx.guolindev;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class PermissionX {

    public static PermissionCollection init(Fragment fragment) {
        return new PermissionCollection(fragment.getActivity());
    }

    public static PermissionCollection init(FragmentActivity activity) {
        return new PermissionCollection(activity);
    }
}
