/*
 * Static helpers that request coarse and fine location together from a fragment or activity and
 * run a caller-supplied action from the result callback, which receives allGranted plus the
 * granted and denied lists.
 */
package com.cyrotec.ftthemepark.init;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.cyrotec.ftthemepark.callback.VoidAction;
import com.cyrotec.ftthemepark.callback.VoidCallback;

import com.permissionx.guolindev.PermissionX;

public class LocationPermissions {

    public static void requestLocationFromFragment(Fragment fragment, VoidAction action) {
        PermissionX.init(fragment)
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request((allGranted, grantedList, deniedList) -> {
                    // The action runs only when every requested permission was granted; a partial
                    // or full denial, or a null action, does nothing.
                    if (allGranted && action != null) {
                        action.execute();
                    }
                });
    }

    public static void requestLocationWithFallback(Fragment fragment, VoidAction authorizeAction, VoidCallback unauthorizeCallback) {
        PermissionX.init(fragment)
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request((allGranted, grantedList, deniedList) -> {
                    // Anything other than all granted with a non-null authorizeAction falls to the
                    // else branch, so unauthorizeCallback also runs when all were granted but
                    // authorizeAction is null.
                    if (allGranted && authorizeAction != null) {
                        authorizeAction.execute();
                    } else if (unauthorizeCallback != null) {
                        unauthorizeCallback.execute();
                    }
                });
    }

    public static void requestLocationFromActivity(FragmentActivity activity, VoidAction action) {
        PermissionX.init(activity)
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted && action != null) {
                        action.execute();
                    }
                });
    }
}
