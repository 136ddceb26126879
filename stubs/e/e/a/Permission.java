/*
 * Replacement for RxPermissions in the package the app's callers name (e.e.a), which no registry
 * serves: the answer for one runtime permission, and whether the app should explain it before
 * asking again.
 */
package e.e.a;

public class Permission {

    public final boolean granted;
    public final boolean shouldShowRationale;

    Permission(com.tbruyelle.rxpermissions.Permission permission) {
        granted = permission.granted;
        shouldShowRationale = permission.shouldShowRequestPermissionRationale;
    }
}
