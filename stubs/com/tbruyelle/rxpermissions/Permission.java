/*
 * Replacement for RxPermissions (com.tbruyelle.rxpermissions), which no registry serves: the
 * answer for one runtime permission, and whether the app should explain it before asking again
 * (false after "don't ask again").
 */
package com.tbruyelle.rxpermissions;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
