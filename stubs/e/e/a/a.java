/*
 * Replacement for RxPermissions in the package the app's callers name (e.e.a), which no registry
 * serves: the answer for one runtime permission under the short names the callers use: b
 * (granted) and c (should explain before asking again).
 */
package e.e.a;

public class a {

    public final boolean b;
    public final boolean c;

    a(com.tbruyelle.rxpermissions.Permission permission) {
        b = permission.granted;
        c = permission.shouldShowRequestPermissionRationale;
    }
}
