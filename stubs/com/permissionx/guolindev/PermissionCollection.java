/*
 * Replacement for PermissionX (com.permissionx.guolindev), which no registry serves: names the
 * permissions to ask for, as a list or one by one.
 */
package com.permissionx.guolindev;

import android.support.v4.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.List;

public class PermissionCollection {

    private final FragmentActivity activity;

    PermissionCollection(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionBuilder permissions(List<String> permissions) {
        return new PermissionBuilder(activity, permissions);
    }

    public PermissionBuilder permissions(String... permissions) {
        return permissions(Arrays.asList(permissions));
    }
}
